/*
 * Pairs a label with an action function and gives the pair value semantics: two instances are
 * equal when both fields match, and the hash and string form are built from both fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final ActionFunction action;
    public final String label;

    public AccessibilityAction(String str, ActionFunction actionFunction) {
        this.label = str;
        this.action = actionFunction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // The instances are equal only when lh3.x accepts both the label pair and the action pair.
        if (!lh3.x(this.label, accessibilityAction.label) || !lh3.x(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int actionHash;
        String str = this.label;
        // The hash is the label hash times 31 plus the action hash, with a null counting as 0; for
        // example, a label hash of 2 and an action hash of 5 give 67.
        int labelHash = (str != null ? str.hashCode() : 0) * 31;
        ActionFunction actionFunction = this.action;
        if (actionFunction != null) {
            actionHash = actionFunction.hashCode();
        } else {
            actionHash = 0;
        }
        return labelHash + actionHash;
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
