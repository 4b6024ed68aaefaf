/*
 * Wraps the static AdAudioController.applyAdAudioPolicy as a shared one-argument callable, so code
 * that expects an Invokable1 can pass that method around as a value.
 */
package unnamed;

public final class AdAudioPolicyReference extends MethodReferenceBase implements Invokable1 {
    public static final AdAudioPolicyReference INSTANCE = new AdAudioPolicyReference(AdAudioController.class, "applyAdAudioPolicy",
            "applyAdAudioPolicy(Lcom/cylano/app/notification_organizer/ad/AdAudioPolicy;Lcom/cylano/app/notification_organizer/ad/AdAudioSettingsGateway;)V",
            1);

    @Override
    public final Object invoke(Object obj) {
        // A non-AdAudioPolicy argument fails here with ClassCastException; the call's own result
        // is discarded and the unit value is returned.
        AdAudioPolicy adAudioPolicy = (AdAudioPolicy) obj;
        AdAudioController.applyAdAudioPolicy(adAudioPolicy);
        return UnitValue.INSTANCE;
    }

    public AdAudioPolicyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
