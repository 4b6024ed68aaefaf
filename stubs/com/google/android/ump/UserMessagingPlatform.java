// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which is not
// served. Plain: with no consent form reachable, consent is unknown and ads may not be requested.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override public int getConsentStatus() { return ConsentStatus.UNKNOWN; }
            @Override public boolean canRequestAds() { return false; }
        };
    }
}
