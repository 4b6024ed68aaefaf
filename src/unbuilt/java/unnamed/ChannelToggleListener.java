/*
 * Handles a change of a channel's toggle. It plays a click sound on the view, stores the new
 * checked state, logs a filter-changed analytics event, and then launches a ToggleSideEffect
 * coroutine that applies the change to settings. When mode is 0, the event is logged with BLOCK
 * priority and the side effect gets 1. Any other mode logs with IMPORTANT priority and passes 0.
 */
package unnamed;

import android.view.View;

public final class ChannelToggleListener implements Function1 {
   public final int mode;
   public final View view;
   public final ValueSetter2 checkedState;
   public final ActivityHost activityHost;
   public final Scope scope;
   public final Channel channel;
   public final ScopeProvider2 coroutineScope;
   public final Settings2 settings;

   public ChannelToggleListener(View view, ValueSetter2 checkedState, ActivityHost activityHost, Scope scope, Channel channel, ScopeProvider2 coroutineScope, Settings2 settings, int mode) {
      this.mode = mode;
      this.view = view;
      this.checkedState = checkedState;
      this.activityHost = activityHost;
      this.scope = scope;
      this.channel = channel;
      this.coroutineScope = coroutineScope;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         default: {
            // The argument must be a Boolean; a null would throw when it is unboxed on the next
            // line.
            Boolean checked = (Boolean) value;
            boolean enabled = checked;
            view.playSoundEffect(0);
            checkedState.setValue(checked);
            AnalyticsEvents.logFilterChanged(this.activityHost, Event.CHANNEL_TOGGLE, Priority2.IMPORTANT, this.scope, this.channel.id, checked);
            // Settings change only inside ToggleSideEffect, after the UI state and the analytics
            // event are already handled; the listener then returns Unit.
            CoroutineLauncher.launch(this.coroutineScope, null, null, new ToggleSideEffect(this.settings, this.channel, enabled, null, 0), 3);
            return Unit.instance;
         }
         case 0: {
            Boolean checked = (Boolean) value;
            boolean enabled = checked;
            view.playSoundEffect(0);
            checkedState.setValue(checked);
            AnalyticsEvents.logFilterChanged(this.activityHost, Event.CHANNEL_TOGGLE, Priority2.BLOCK, this.scope, this.channel.id, checked);
            CoroutineLauncher.launch(this.coroutineScope, null, null, new ToggleSideEffect(this.settings, this.channel, enabled, null, 1), 3);
            return Unit.instance;
         }
      }
   }
}
