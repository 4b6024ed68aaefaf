/*
 * Zero-argument function bound to one WebView; each invoke moves that WebView back one history
 * entry and returns Unit.
 */
package com.vungle.ads.internal.embeddedbrowser;

import android.webkit.WebView;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class b extends Lambda implements Function0 {
   public final WebView a;

   public b(WebView webView) {
      super(0);
      this.a = webView;
   }

   @Override
   public final Object invoke() {
      this.a.goBack();
      return Unit.INSTANCE;
   }
}
