/*
 * A c0 result carrying a reason string, built with 0 passed to c0. Equality and hash depend only
 * on the reason, and toString renders it as Invalid(reason=...). d0 builds it with reasons such as
 * non_integer, negative and out_of_bounds.
 */
package com.vungle.ads.internal.embeddedbrowser;

import unnamed.StringConcatenator;
import unnamed.StringUtils2;

public final class a0 extends c0 {
   public final String a;

   public a0(String reason) {
      super(0);
      this.a = reason;
   }

   public final String a() {
      return this.a;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof a0)) {
         return false;
      } else {
         return StringUtils2.areEqual(this.a, ((a0) other).a);
      }
   }

   @Override
   public final int hashCode() {
      return this.a.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcatenator.appendWithSuffix(com.iab.omid.library.vungle.internal.l.a("Invalid(reason="), this.a, ')');
   }
}
