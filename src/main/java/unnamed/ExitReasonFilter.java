/*
 * Filters ApplicationExitInfo records by a mode fixed at construction. Mode 0 accepts only records
 * with reason 6. Any other mode accepts reason 2 records whose status is SIGKILL, or reason 3
 * records with a non-null description that passes the contains check.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {

    public final int mode;

    public ExitReasonFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object object) {
        int filterMode = mode;
        boolean result = true;
        // The cast is unchecked, so passing anything other than an ApplicationExitInfo throws
        // ClassCastException.
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo)object;
        switch (filterMode) {
            default: {
                boolean noMatch = false;
                // reason 3 is a low-memory kill, reason 2 a kill by signal
                boolean lowMemoryKill = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("");
                // result stays true only for a reason 2 exit with SIGKILL status; any other record
                // drops it to false.
                if (applicationExitInfo.getReason() != 2 || applicationExitInfo.getStatus() != OsConstants.SIGKILL) {
                    result = noMatch;
                }
                if (lowMemoryKill || result) return true;
                return false;
            }
            case 0: {
                // reason 6 is an ANR
                if (applicationExitInfo.getReason() == 6) return result;
                result = false;
                return result;
            }
        }
    }
}
