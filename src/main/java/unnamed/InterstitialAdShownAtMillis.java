/*
 * Immutable value holding one epoch-millisecond timestamp; equality, hashing and text form all
 * depend on that value alone.
 */
package unnamed;

/**
 * The time the interstitial ad was shown, in milliseconds since epoch.
 */
public final class InterstitialAdShownAtMillis {
    public final long epochMillis;

    public InterstitialAdShownAtMillis(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    /**
     * True only for another instance with the same epochMillis; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof InterstitialAdShownAtMillis) {
            long otherMillis = ((InterstitialAdShownAtMillis) o).epochMillis;
            if (this.epochMillis == otherMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(epochMillis);
    }

    @Override
    public final String toString() {
        return "InterstitialAdShownAtMillis(epochMillis=" + epochMillis + ")";
    }
}
