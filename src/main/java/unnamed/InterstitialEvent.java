/*
 * Lists interstitial ad lifecycle events, from the load request through showing, failure and skip,
 * and pairs each one with the fixed event name string it carries.
 */
package unnamed;

public enum InterstitialEvent {

   LOAD_REQUESTED("ad_interstitial_load_requested"),

   LOADED("ad_interstitial_loaded"),

   LOAD_FAILED("ad_interstitial_load_failed"),

   SHOW_ATTEMPT("ad_interstitial_show_attempt"),

   SHOWN("ad_interstitial_shown"),

   FAILED_TO_SHOW("ad_interstitial_failed_to_show"),

   SKIPPED("ad_interstitial_skipped");


   private InterstitialEvent(String eventName) {
      this.eventName = eventName;
   }


   public final String eventName;
}
