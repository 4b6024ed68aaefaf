// Stand-in for the Google Mobile Ads SDK (play-services-ads): its public API classes
// (play-services-ads-api) are not served. Plain: no ad ever loads, as with no network.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
