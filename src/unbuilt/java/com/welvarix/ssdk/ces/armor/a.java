/*
 * Lists the accessibility services enabled on the device. The AccessibilityManager is fetched from
 * the first Context given and kept in a static field for the rest of the process. b returns null
 * when the context, manager or service list is null, and an empty string when no service is
 * enabled.
 */
package com.welvarix.ssdk.ces.armor;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ErrorFormatter;

public class a {
   private static AccessibilityManager a;

   private static AccessibilityManager a(Context context) {
      AccessibilityManager cached = a;
      // A null lookup result is not cached, so the next call asks the Context again.
      if (cached == null) {
         return a = (AccessibilityManager) context.getSystemService("accessibility");
      }
      return cached;
   }

   // Comma-separated "package#service" names of all enabled accessibility services.
   public static String b(Context context) {
      if (context == null) {
         return null;
      }
      AccessibilityManager manager = a(context);
      if (manager == null) {
         return null;
      }
      // -1 is the all-feedback-types mask, so services of every feedback type are listed.
      List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(-1);
      if (enabledServices == null) {
         return null;
      }
      ArrayList names = new ArrayList<>();
      for (int index = 0; index < enabledServices.size(); index++) {
         AccessibilityServiceInfo info = enabledServices.get(index);
         if (info != null) {
            String name = ErrorFormatter.concat(info.getResolveInfo().serviceInfo.packageName, "#",
                  info.getResolveInfo().serviceInfo.name);
            // Duplicates are dropped and first-seen order is kept; two entries for the same
            // package and service give one name.
            if (!names.contains(name)) {
               names.add(name);
            }
         }
      }
      StringBuilder builder = new StringBuilder();
      Iterator iterator = names.iterator();
      if (iterator.hasNext()) {
         while (true) {
            builder.append((CharSequence) iterator.next());
            if (!iterator.hasNext()) {
               break;
            }
            builder.append((CharSequence) ",");
         }
      }
      return builder.toString();
   }
}
