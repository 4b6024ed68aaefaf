/*
 * Onboarding stages in declaration order, each holding a lowercase route name string.
 */
package unnamed;

public enum OnboardingStep {
    WELCOME("welcome"),
    SORTING("sorting"),
    SETUP_CHECKLIST("setup_checklist"),
    MAIN("main");

    public final String routeName;

    OnboardingStep(String str) {
        this.routeName = str;
    }
}
