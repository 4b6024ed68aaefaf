package unnamed;

import android.os.BaseBundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Companion of the list widget's update job: reads the widget ids and generations that a scheduled
 * job carries in its extras.
 */
public final class AppHelper {
   /**
    * Pairs widget_ids[i] with widget_generations[i]. Returns null when either array is missing or
    * their lengths differ.
    */
   public static Map<Integer, Long> parseWidgetGenerations(BaseBundle extras) {
      int[] ids = extras.getIntArray("widget_ids");
      long[] generations = extras.getLongArray("widget_generations");
      if (ids == null || generations == null || ids.length != generations.length) {
         return null;
      }
      LinkedHashMap<Integer, Long> result = new LinkedHashMap<>();
      for (int i = 0; i < ids.length; i++) {
         result.put(ids[i], generations[i]);
      }
      return result;
   }
}
