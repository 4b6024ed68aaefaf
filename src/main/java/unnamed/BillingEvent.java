/*
 * Maps each billing analytics event to the fixed event-name string logged for it.
 */
package unnamed;

public enum BillingEvent {
   SCREEN_VIEW("billing_screen_view"),
   CTA_TAP("billing_cta_tap"),
   SOCIAL_PROOF_VIEW("billing_social_proof_view");

   public final String analyticsName;

   private BillingEvent(String analyticsName) {
      this.analyticsName = analyticsName;
   }
}
