// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which is not
// served. Plain: with no consent form reachable, consent is unknown and ads may not be requested.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();
    boolean canRequestAds();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }
}
