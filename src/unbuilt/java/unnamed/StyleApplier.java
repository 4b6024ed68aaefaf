/*
 * On every state change, whatever its source or event, drops queued handler messages 2 and sends
 * empty message 22.
 */
package unnamed;

public final class StyleApplier implements StateChangeListener {
   public final StyleController owner;

   public StyleApplier(StyleController owner) {
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(EventSource source, EventType event) {
      HandlerWrapper handler = owner.session.handler;
      handler.removeMessages(2);
      handler.sendEmpty(22);
   }
}
