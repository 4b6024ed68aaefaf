// Stand-in for the Google Mobile Ads SDK (play-services-ads): its public API classes
// (play-services-ads-api) are not served. Plain: no ad ever loads, as with no network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
