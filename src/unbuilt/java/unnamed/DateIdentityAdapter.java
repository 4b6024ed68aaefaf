/*
 * Adapts dates by returning each given Date itself, never a copy.
 */
package unnamed;

import java.util.Date;

public final class DateIdentityAdapter extends DateAdapter {
    public DateIdentityAdapter(Class agppPlugin) {
        super(agppPlugin);
    }

    @Override
    public final Date copyDate(Date date) {
        return date;
    }
}
