/*
 * Abstract measurement component built on a zzic host; its final initialize passes the host's g
 * field to zzic.l and then calls w on it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementSubsystemBase extends MeasurementComponent {
    public MeasurementSubsystemBase(zzic host) {
        super(host);
    }

    @Override
    public final void initialize() {
        zzhz scheduler = ((zzic) host).g;
        zzic.l(scheduler);
        scheduler.w();
    }
}
