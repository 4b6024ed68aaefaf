/*
 * Enumerates six review requirements, each carrying a fixed string key that the private
 * constructor stores in a public final field.
 */
package unnamed;

public enum ReviewRequirement {
   ALL_READ("review_require_all_read"),
   SWITCH_NOTIFICATION_LIST("review_require_switch_notification_list"),
   SHOW_ALREADY_READ("review_require_show_already_read"),
   SHOW_NOTIFICATION_DETAIL("review_require_show_notification_detail"),
   SET_IMPORTANT_FILTER("review_require_set_important_filter"),
   SEARCH_ALREADY_READ("review_require_search_already_read");

   /**
    * The string the constructor receives for this constant; it is set once and never changes.
    */
   public final String key;

   private ReviewRequirement(String key) {
      this.key = key;
   }
}
