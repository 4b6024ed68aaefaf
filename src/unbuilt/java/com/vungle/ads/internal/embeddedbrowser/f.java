/*
 * Decides whether a browser URL should be handed to an installed app instead of loading in place.
 * The config-driven path runs b first, which needs a URL accepted by t.c and a parseable host. b
 * also rejects anything the a(String, w) rule accepts and anything matched by the config's d()
 * pattern; only then is a non-browser app launch tried. A separate path launches custom-scheme
 * URLs whose scheme is in an allow set given by the caller. Launch failures return false instead
 * of throwing.
 */
package com.vungle.ads.internal.embeddedbrowser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.FailureResult;
import unnamed.PatternMatcher;
import unnamed.StringUtils;

public abstract class f {
   // Hosts of app stores.
   public static final Set a = ArrayUtils.toSet(new String[]{"play.google.com", "market.android.com", "play.app.goo.gl"});
   // Schemes that are not treated as custom app schemes.
   public static final Set b = ArrayUtils.toSet(new String[]{"http", "https", "about", "data", "javascript", "file", "content", "intent", "blob", "ws", "wss", "ftp"});
   // Syntax of a URI scheme.
   public static final PatternMatcher c = new PatternMatcher("[A-Za-z][A-Za-z0-9+.-]*");

   public static boolean a(Context context, String url) {
      // The non-browser flag exists only from API 30, so below it the check reports false without
      // trying a launch.
      if (Build.VERSION.SDK_INT < 30) {
         return false;
      }
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      intent.addCategory("android.intent.category.BROWSABLE");
      // FLAG_ACTIVITY_REQUIRE_NON_BROWSER
      intent.addFlags(1024);
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
      if (!(context instanceof Activity)) {
         // FLAG_ACTIVITY_NEW_TASK
         intent.addFlags(268435456);
      }
      try {
         context.startActivity(intent);
         boolean debug = com.vungle.ads.internal.util.v.a;
         com.vungle.ads.internal.util.u.a("EmbeddedBrowser", "url opened in an installed app");
         return true;
      } catch (ActivityNotFoundException e) {
         // No app other than a browser handles the url.
      } catch (Exception e) {
         // Any other exception is logged by class name only and falls through to false.
         boolean debug = com.vungle.ads.internal.util.v.a;
         com.vungle.ads.internal.util.u.c("EmbeddedBrowser",
               com.iab.omid.library.vungle.internal.l.a("app-open check failed: ")
                     .append(e.getClass().getSimpleName()).toString());
      }
      return false;
   }

   public static boolean a(Context context, String url, w config) {
      // A null url short-circuits, and b's filters run before any launch is attempted.
      return url != null && b(url, config) && a(context, url);
   }

   public static boolean a(EmbeddedBrowserActivity activity, String url, Set allowed) {
      if (a(url)) {
         String scheme = StringUtils.substringBefore(url, ':');
         Locale locale = Locale.ROOT;
         String lowerScheme = scheme.toLowerCase(locale);
         // The scheme is compared in lower case, so "MyApp:open" matches an allow set holding
         // "myapp".
         if (allowed.contains(lowerScheme)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            try {
               activity.startActivity(intent);
               boolean debug = com.vungle.ads.internal.util.v.a;
               com.vungle.ads.internal.util.u.a("EmbeddedBrowser", "custom scheme opened in an installed app");
               return true;
            } catch (ActivityNotFoundException e) {
               return false;
            } catch (Exception e) {
               boolean debug = com.vungle.ads.internal.util.v.a;
               com.vungle.ads.internal.util.u.c("EmbeddedBrowser",
                     com.iab.omid.library.vungle.internal.l.a("custom-scheme open failed: ")
                           .append(e.getClass().getSimpleName()).toString());
               return false;
            }
         }
      }
      return false;
   }

   public static boolean a(String url) {
      int colon = StringUtils.indexOf(url, ':', 0, 6);
      // colon > 0 rejects any result at or below 0, including an empty scheme as in ":x".
      if (colon > 0) {
         String scheme = url.substring(0, colon);
         if (f.c.matches(scheme)) {
            Set browserSchemes = f.b;
            Locale locale = Locale.ROOT;
            String lowerScheme = scheme.toLowerCase(locale);
            if (!browserSchemes.contains(lowerScheme)) {
               return true;
            }
         }
      }
      return false;
   }

   public static boolean a(String url, w config) {
      if (!t.c(url)) {
         return false;
      }
      // With no d() pattern the rule is the config's a() pattern. Otherwise it is whether the
      // lower-cased host is in store set a.
      if (config.d() == null) {
         PatternMatcher pattern = config.a();
         return pattern != null && pattern.containsMatchIn(url);
      }
      Object host;
      try {
         host = new URI(url).getHost();
      } catch (Throwable e) {
         host = new FailureResult(e);
      }
      // A malformed URI is caught and wrapped, then read as a null host, so the method returns
      // false instead of throwing.
      String hostName = (String) (host instanceof FailureResult ? null : host);
      if (hostName != null) {
         Locale locale = Locale.ROOT;
         String lowerHost = hostName.toLowerCase(locale);
         return f.a.contains(lowerHost);
      }
      return false;
   }

   public static boolean b(String url, w config) {
      if (!t.c(url)) {
         return false;
      }
      Object host;
      try {
         host = new URI(url).getHost();
      } catch (Throwable e) {
         host = new FailureResult(e);
      }
      // A URL whose host cannot be parsed or is absent never passes this filter.
      if ((host instanceof FailureResult ? null : host) == null) {
         return false;
      }
      if (a(url, config)) {
         return false;
      }
      PatternMatcher pattern = config.d();
      // With no d() pattern nothing is excluded here, so the URL passes.
      return !(pattern != null && pattern.containsMatchIn(url));
   }
}
