/*
 * Immutable pair of a text label and a boolean whose toString renders as "{label}" followed by
 * true or false, so a null label prints as {null}.
 */
package unnamed;

public final class LabeledFlag {
    public final String label;
    public final boolean enabled;

    public LabeledFlag(String str, boolean z) {
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        String str = this.label;
        boolean z = this.enabled;
        // The extra 7 characters cover the two braces plus at most five for "false".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
        sb.append("{");
        sb.append(str);
        sb.append("}");
        sb.append(z);
        return sb.toString();
    }
}
