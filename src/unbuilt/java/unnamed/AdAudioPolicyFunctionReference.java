/*
 * Wraps a one-argument static method as a callable function object with a shared INSTANCE; invoke
 * requires a non-null AdAudioPolicyInput, passes it to applyAdConfig and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class AdAudioPolicyFunctionReference extends FunctionReferenceBase implements UnaryFunction {
    public static final AdAudioPolicyFunctionReference INSTANCE = new AdAudioPolicyFunctionReference(NotificationUiUtils2.class, "applyAdAudioPolicy", "applyAdAudioPolicy(Lcom/cylano/app/notification_organizer/ad/AdAudioPolicy;Lcom/cylano/app/notification_organizer/ad/AdAudioSettingsGateway;)V", 1);

    public AdAudioPolicyFunctionReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object invoke(Object obj) {
        AdAudioPolicyInput policy = (AdAudioPolicyInput) obj;
        // getClass() throws NullPointerException on a null argument before applyAdConfig runs.
        policy.getClass();
        NotificationUiUtils2.applyAdConfig(policy);
        return UnitResult.INSTANCE;
    }
}
