/*
 * A suspendable block that opens a DatePickerDialog on the given activity, starting at startDate
 * and limited to the range from minDate to maxDate. create copies every captured value into a new
 * instance bound to the given continuation. invoke builds that copy and runs its body at once with
 * the unit value, so the dialog is shown synchronously. The picked date is delivered through a
 * DateSetListener that wraps the SearchViewModel callback.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.cylano.app.notification_organizer.R;

import java.util.Calendar;

public final class DatePickerLauncher extends SuspendBlock implements Func2 {

   public final Activity activity;
   public final boolean useSystemTheme;
   public final Calendar startDate;
   public final Calendar minDate;
   public final Calendar maxDate;
   public final SearchViewModel callback;


   public DatePickerLauncher(Activity activity, boolean useSystemTheme, Calendar startDate, Calendar minDate, Calendar maxDate, SearchViewModel callback, Continuation2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.useSystemTheme = useSystemTheme;
      this.startDate = startDate;
      this.minDate = minDate;
      this.maxDate = maxDate;
      this.callback = callback;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      Activity activity = this.activity;
      boolean useSystemTheme = this.useSystemTheme;
      Calendar startDate = this.startDate;
      Calendar minDate = this.minDate;
      Calendar maxDate = this.maxDate;
      SearchViewModel callback = this.callback;
      return new DatePickerLauncher(activity, useSystemTheme, startDate, minDate, maxDate, callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      DatePickerLauncher launcher = (DatePickerLauncher)this.create((ScopeHandle)scope, (Continuation2)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      launcher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      NotificationUiKt.throwIfFailed(result);
      int theme;
      // useSystemTheme selects the platform Material dialog theme; otherwise the app's own dialog
      // style is used.
      if(this.useSystemTheme) {
         theme = android.R.style.Theme_Material_Dialog;
      } else {
         theme = R.style.MyDialogTheme;
      }

      SearchViewModel callback = this.callback;
      DateSetListener listener = new DateSetListener(callback);
      Calendar startDate = this.startDate;
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, which is
      // what DatePickerDialog expects, so no adjustment is made.
      int year = startDate.get(1);
      int month = startDate.get(2);
      int day = startDate.get(5);
      Activity activity = this.activity;
      DatePickerDialog dialog = new DatePickerDialog(activity, theme, listener, year, month, day);
      Calendar minDate = this.minDate;
      // Both bounds are set as epoch milliseconds on the underlying DatePicker after construction
      // but before show, so the first display already respects them.
      long millis = minDate.getTimeInMillis();
      dialog.getDatePicker().setMinDate(millis);
      Calendar maxDate = this.maxDate;
      millis = maxDate.getTimeInMillis();
      dialog.getDatePicker().setMaxDate(millis);
      dialog.show();
      return UnitValue.INSTANCE;
   }
}
