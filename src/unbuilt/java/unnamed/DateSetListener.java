/*
 * Turns a date picked in a dialog into a formatted string and passes it to the search view model
 * as a date selection action.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SearchViewModel callback;
    
    public DateSetListener(SearchViewModel callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onDateSet(final DatePicker datePicker, int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        // Month is zero-based in both the picker and Calendar, and the time of day stays at the
        // current time taken by getInstance.
        instance.set(year, month, day);
        SimpleDateFormat formatter = DateFormatter.formatter;
        String formatted = DateFormatter.format(instance.getTimeInMillis());
        final DateSelection dateSelection = new DateSelection(formatted);
        this.callback.handleAction(dateSelection);
    }
}
