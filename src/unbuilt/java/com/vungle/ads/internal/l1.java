/*
 * Deferred lookup: each invoke gets ServiceLocator.d.a for the held Context and returns the
 * service it holds under platform.f.
 */
package com.vungle.ads.internal;

import android.content.Context;

import unnamed.Function0;
import unnamed.Lambda;

public final class l1 extends Lambda implements Function0 {
   public final Context a;

   public l1(Context context) {
      super(0);
      this.a = context;
   }

   @Override
   public final Object invoke() {
      return ServiceLocator.d.a(this.a).getService(com.vungle.ads.internal.platform.f.class);
   }
}
