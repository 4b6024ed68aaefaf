/*
 * Holds five flags that describe onboarding progress as an immutable value. Changes are made by
 * building a new instance through copy. equals, hashCode and toString cover all five flags, so two
 * states with the same flags compare equal.
 */
package unnamed;

public final class OnboardingState {
    public final boolean initialized;
    public final boolean shouldShowOnboarding;
    public final boolean hideAdsDuringFirstSession;
    public final boolean onboardingSetupReached;
    public final boolean postNotificationsSettingsRequired;

    public OnboardingState(boolean initialized, boolean shouldShowOnboarding, boolean hideAdsDuringFirstSession, boolean onboardingSetupReached, boolean postNotificationsSettingsRequired) {
        this.initialized = initialized;
        this.shouldShowOnboarding = shouldShowOnboarding;
        this.hideAdsDuringFirstSession = hideAdsDuringFirstSession;
        this.onboardingSetupReached = onboardingSetupReached;
        this.postNotificationsSettingsRequired = postNotificationsSettingsRequired;
    }

    /**
     * Builds a changed copy where mask decides, flag by flag, whether to keep the source value.
     * initialized is always kept. Bits 2 and 4 keep shouldShowOnboarding and
     * hideAdsDuringFirstSession, or else force them to false. Bits 8 and 16 keep the last two
     * flags, or else take the arguments. For example, mask 22 with onboardingSetupReached true
     * keeps every flag except onboardingSetupReached, which becomes true.
     */
    public static OnboardingState copy(OnboardingState onboardingState, boolean onboardingSetupReached, boolean postNotificationsSettingsRequired, int mask) {
        boolean initialized = onboardingState.initialized;
        boolean shouldShowOnboarding = (mask & 2) != 0 ? onboardingState.shouldShowOnboarding : false;
        boolean hideAdsDuringFirstSession = (mask & 4) != 0 ? onboardingState.hideAdsDuringFirstSession : false;
        boolean setupReached = (mask & 8) != 0 ? onboardingState.onboardingSetupReached : onboardingSetupReached;
        boolean notificationsRequired = (mask & 16) != 0 ? onboardingState.postNotificationsSettingsRequired : postNotificationsSettingsRequired;
        onboardingState.getClass();
        return new OnboardingState(initialized, shouldShowOnboarding, hideAdsDuringFirstSession, setupReached, notificationsRequired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnboardingState) {
                OnboardingState state = (OnboardingState) obj;
                if (this.initialized == state.initialized && this.shouldShowOnboarding == state.shouldShowOnboarding && this.hideAdsDuringFirstSession == state.hideAdsDuringFirstSession && this.onboardingSetupReached == state.onboardingSetupReached && this.postNotificationsSettingsRequired == state.postNotificationsSettingsRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order, multiplying the running value by 31 before adding
        // each next one. Boolean.hashCode gives 1231 for true and 1237 for false, so states that
        // differ only by swapping two flags usually hash differently.
        return Boolean.hashCode(this.postNotificationsSettingsRequired) + (((Boolean.hashCode(this.initialized) * 31 + Boolean.hashCode(this.shouldShowOnboarding)) * 31 + Boolean.hashCode(this.hideAdsDuringFirstSession)) * 31 + Boolean.hashCode(this.onboardingSetupReached)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(initialized=");
        sb.append(this.initialized);
        sb.append(", shouldShowOnboarding=");
        sb.append(this.shouldShowOnboarding);
        sb.append(", hideAdsDuringFirstSession=");
        sb.append(this.hideAdsDuringFirstSession).append(", onboardingSetupReached=").append(this.onboardingSetupReached).append(", postNotificationsSettingsRequired=");
        return sb.append(this.postNotificationsSettingsRequired).append(")").toString();
    }
}
