/*
 * Value object that wraps a PrivacyContext and pairs it with a product id origin that is fixed at
 * EVENT_OVERRIDE. equals, hashCode and toString all include that fixed origin, so two instances
 * can differ only in their privacyContext.
 */
package unnamed;

public final class ComplianceData extends AbstractComplianceData {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        super();
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ComplianceData) {
                PrivacyContext other = ((ComplianceData) obj).privacyContext;
                // The origin comparison holds every time, so the result rests on
                // privacyContext.equals. A null privacyContext throws NullPointerException here.
                if (this.privacyContext.equals(other) && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field is XORed with 1000003, multiplied by 1000003, and then XORed with the origin's
        // hash. With the origin fixed, the result varies only with privacyContext.hashCode().
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        String str = "ComplianceData{privacyContext=";
        String valueOf = String.valueOf(this.privacyContext);
        String str2 = ", productIdOrigin=";
        String valueOf2 = String.valueOf(ProductIdOrigin.EVENT_OVERRIDE);
        StringBuilder stringBuilder = new StringBuilder(((str.length() + valueOf.length()) + str2.length()) + valueOf2.length());
        stringBuilder.append(str);
        stringBuilder.append(valueOf);
        stringBuilder.append(str2);
        stringBuilder.append(valueOf2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
