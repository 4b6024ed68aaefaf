/*
 * Function singleton: invoke casts its argument to Context and returns a new WebView built on it,
 * shared through the static instance a.
 */
package com.vungle.ads.internal.embeddedbrowser;

import android.content.Context;
import android.webkit.WebView;

import unnamed.Function1;
import unnamed.Lambda;

public final class a extends Lambda implements Function1 {
   public static final a a = new a();

   public a() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      Context context = (Context) argument;
      return new WebView(context);
   }
}
