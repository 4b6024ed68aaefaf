/*
 * Picks the browser configuration for a click from a list by index. The string overload parses the
 * index and delegates to the list overload, which range-checks it and passes the chosen entry to
 * u.a. Results are c0 variants: b0.a for a null list, a0 with a reason for a bad index, y.a when
 * u.a gives null, and z wrapping the w otherwise. Every rejection after the null-list check logs
 * under the EmbeddedBrowser tag.
 */
package com.vungle.ads.internal.embeddedbrowser;

import java.util.List;

import unnamed.ErrorFormatter;
import unnamed.MathStringUtils;
import unnamed.StringsKt;

public abstract class d0 {
   public static c0 a(String index, List configs) {
      if (configs == null) {
         return b0.a;
      } else {
         int position;
         // A null index means position 0; "abc" yields a0 with non_integer, while "-1" parses and
         // is then rejected as negative by the list overload.
         if (index == null) {
            position = 0;
         } else {
            Integer parsed = StringsKt.toIntOrNull(index);
            if (parsed == null) {
               boolean debug = com.vungle.ads.internal.util.v.a;
               com.vungle.ads.internal.util.u.a("EmbeddedBrowser", "index is not an integer, original click behavior");
               return new a0("non_integer");
            }

            position = parsed;
         }

         return a(configs, position);
      }
   }

   public static c0 a(List configs, int index) {
      if (configs == null) {
         return b0.a;
      } else if (index < 0) {
         String message = MathStringUtils.concatWithInt(index, "index ", " is negative");
         boolean debug = com.vungle.ads.internal.util.v.a;
         com.vungle.ads.internal.util.u.a("EmbeddedBrowser", message.concat(", original click behavior"));
         return new a0("negative");
      } else if (index >= configs.size()) {
         String message = ErrorFormatter.newBuilder(index, "index ", " out of bounds (").append(configs.size()).append(')').toString();
         boolean debug = com.vungle.ads.internal.util.v.a;
         com.vungle.ads.internal.util.u.a("EmbeddedBrowser", message.concat(", original click behavior"));
         return new a0("out_of_bounds");
      } else {
         w config = u.a((com.vungle.ads.internal.model.s) configs.get(index));
         if (config == null) {
            boolean debug = com.vungle.ads.internal.util.v.a;
            com.vungle.ads.internal.util.u.a("EmbeddedBrowser", "configs[" + index + "] is {}, original click behavior");
            return y.a;
         } else {
            return new z(config);
         }
      }
   }
}
