/*
 * Click handler that plays a view sound effect, records a DELETE touch on ALREADY_READ through
 * AnalyticsEvents, then stores a new ActionInvoker built from the captured package name, filter
 * target, reply and delete actions into the shared filter state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DeleteReadNotificationsAction implements ci2 {
   public final View $view;
   public final Context $context;
   public final String $packageName;
   public final FilterTarget $filterTarget;
   public final ReplyAction $replyAction;
   public final DeleteAction $deleteAction;
   public final yz3 $filterState;

   public DeleteReadNotificationsAction(View view, Context context, String packageName, FilterTarget filterTarget, ReplyAction replyAction, DeleteAction deleteAction, yz3 filterState) {
      this.$view = view;
      this.$context = context;
      this.$packageName = packageName;
      this.$filterTarget = filterTarget;
      this.$replyAction = replyAction;
      this.$deleteAction = deleteAction;
      this.$filterState = filterState;
   }

   @Override
   public final Object invoke() {
      // Sound effect 0 is the standard click sound in Android's SoundEffectConstants.
      this.$view.playSoundEffect(0);
      AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
      EventAction action = EventAction.DELETE;
      EventTarget target = EventTarget.ALREADY_READ;
      AnalyticsEvents.touchEvent(this.$context, action, target);
      // The byte 2 goes unchanged to ActionInvoker, and the state is written only after the
      // analytics event has been logged.
      ActionInvoker invoker = new ActionInvoker(this.$packageName, this.$filterTarget, this.$replyAction, this.$deleteAction, (byte)2);
      this.$filterState.setValue(invoker);
      return no6.a;
   }
}
