/*
 * Click callback that dispatches on an action code. Every branch plays the view's click sound,
 * sets the loading holder to true and logs one analytics event. Codes 0 and 1 log a help-section
 * screen view, with a billing filter or an ongoing-notification filter. Code 2 logs an export-data
 * click, and any other code logs an import-data click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ButtonClickHandler implements Function0 {
   public final int action;
   public final View view;
   public final Context context;
   public final ValueSetter2 isLoading;

   public ButtonClickHandler(View view, Context context, ValueSetter2 isLoading, int action) {
      this.action = action;
      this.view = view;
      this.context = context;
      this.isLoading = isLoading;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      ScreenSection section = ScreenSection.HELP;
      Unit unit = Unit.INSTANCE;
      ValueSetter2 isLoading = this.isLoading;
      Context context = this.context;
      View view = this.view;
      // Any code outside 0 to 2, including a negative one, falls through to the import branch.
      switch (action) {
         case 0: {
            // Sound effect 0 is the standard click sound constant.
            view.playSoundEffect(0);
            AnalyticsEvents.logScreenView(context, section, NotificationFilter.BILLING);
            // For codes 0 and 1, loading is set after the screen view is logged; for the other
            // codes it is set before the click event is logged.
            isLoading.setValue(Boolean.TRUE);
            return unit;
         }
         case 1: {
            view.playSoundEffect(0);
            AnalyticsEvents.logScreenView(context, section, NotificationFilter.ONGOING_NOTIFICATION_SETTING);
            isLoading.setValue(Boolean.TRUE);
            return unit;
         }
         case 2: {
            view.playSoundEffect(0);
            isLoading.setValue(Boolean.TRUE);
            AnalyticsEvents.logActionEvent(context, ClickEvent.EXPORT_DATA_CLICK);
            return unit;
         }
         default: {
            view.playSoundEffect(0);
            isLoading.setValue(Boolean.TRUE);
            AnalyticsEvents.logActionEvent(context, ClickEvent.IMPORT_DATA_CLICK);
            return unit;
         }
      }
   }
}
