/*
 * Moves work onto another executor. run() follows connection.service through two casts, passes the
 * resulting object to zzic.l, then calls its F with a Task2 wrapping this task, so the timestamp
 * and sequence id travel along. The constructor rejects a null connection.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class ServiceEventTask implements Runnable {
   public final CardTag connection;
   public final long eventTimestamp;
   public final long sequenceId;

   public ServiceEventTask(CardTag connection, long eventTimestamp, long sequenceId) {
      Objects.requireNonNull(connection);
      this.connection = connection;
      this.eventTimestamp = eventTimestamp;
      this.sequenceId = sequenceId;
   }

   @Override
   public final void run() {
      // Throws ClassCastException if service is not a zzoc or its a field is not a zzic.
      zzhz scheduler = ((zzic) ((zzoc) this.connection.service).a).g;
      zzic.l(scheduler);
      scheduler.F(new Task2(27, this));
   }
}
