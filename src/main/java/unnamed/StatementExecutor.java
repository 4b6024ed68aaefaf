/*
 * Runs one write against a SQLite connection passed to invoke. It prepares the stored SQL, binds
 * firstValue to parameter 1 and each list element to parameters 2 onward, with null bound as SQL
 * NULL. It then binds the flag as 1 or 0 after them, steps once and closes the statement.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StatementExecutor implements Function1 {
    public final String sql;
    public final String firstValue;
    public final ArrayList values;
    public final int valueCount;
    public final boolean flag;

    public StatementExecutor(String sql, String firstValue, ArrayList values, int valueCount,
                             boolean flag) {
        this.sql = sql;
        this.firstValue = firstValue;
        this.values = values;
        this.valueCount = valueCount;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = this.firstValue;
            ArrayList values = this.values;
            int count = this.valueCount;
            int flagValue = this.flag ? 1 : 0;
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare(sql);
            try {
                statement.bindText(1, str);
                int size = values.size();
                int index = 0;
                int bindIndex = 2;
                while (index < size) {
                    Object element = values.get(index);
                    index++;
                    String value = (String) element;
                    if (value == null) {
                        statement.bindNull(bindIndex);
                    } else {
                        statement.bindText(bindIndex, value);
                    }
                    bindIndex++;
                }
                // The flag index comes from valueCount, not the list: with valueCount 3 it binds
                // parameter 5, which follows the list only when valueCount equals its size.
                statement.bindLong(count + 2, flagValue);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when a bind or the step throws.
                statement.close();
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping; the erased cast to T lets
     * invoke skip declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x)
        throws T {
        throw (T) x;
    }
}
