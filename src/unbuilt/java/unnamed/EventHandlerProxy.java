/*
 * Client side of a binder interface with the measurement IEventHandlerProxy descriptor, mapping
 * method b to transaction code 2 and method f to code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends yw7 implements ag8 {

   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte)6);
   }

   @Override
   public final int b() {
      Parcel reply = F(this.G(), 2);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final void f(String origin, String name, Bundle params, long timestamp) {
      // Fields go out as origin, name, params, timestamp; the receiving side must read them in
      // this order.
      Parcel data = this.G();
      data.writeString(origin);
      data.writeString(name);
      ub8.b(data, params);
      data.writeLong(timestamp);
      this.J(data, 1);
   }
}
