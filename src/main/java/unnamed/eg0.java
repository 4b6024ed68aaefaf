package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * Implementers receive either a disconnect notice or a BillingResult setup result.
 */
public interface eg0 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
