/*
 * Zero-argument function holding an EmbeddedBrowserActivity; each invoke calls finish on that
 * activity and returns Unit.
 */
package com.vungle.ads.internal.embeddedbrowser;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class d extends Lambda implements Function0 {
   public final EmbeddedBrowserActivity a;

   public d(EmbeddedBrowserActivity activity) {
      super(0);
      this.a = activity;
   }

   @Override
   public final Object invoke() {
      this.a.finish();
      return Unit.INSTANCE;
   }
}
