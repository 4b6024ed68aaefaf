package unnamed;

/**
 * Implementers receive either a disconnect notice or a di0 setup result.
 */
public interface eg0 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(di0 billingResult);
}
