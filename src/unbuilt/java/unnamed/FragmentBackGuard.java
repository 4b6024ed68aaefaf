/*
 * Reports back navigation as enabled exactly when the host's child navigator can go back, and
 * keeps a reference to the next back handler.
 */
package unnamed;

public final class FragmentBackGuard implements BackEnabledCheck {
   public BackHandler nextHandler;
   public final HostFragment host;

   public FragmentBackGuard(final BackHandler nextHandler, final HostFragment host) {
      super();
      this.nextHandler = nextHandler;
      this.host = host;
   }

   @Override
   public final boolean isBackEnabled() {
      return this.host.childNavigator().canGoBack();
   }
}
