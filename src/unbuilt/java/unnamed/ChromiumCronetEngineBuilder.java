/*
 * Collects Cronet engine settings into fields of CronetEngineBuilderBase and builds a
 * ChromiumCronetEngine from them. Each setter returns this so calls chain; the validating ones
 * report a bad argument or state through CoroutineErrors and return null without storing anything.
 * build fills in the default user agent only when none is set, then passes the whole builder to
 * the engine. enableSdch, setLibraryLoader and setThreadPriority accept their argument and ignore
 * it.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.net.IDN;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;

public final class ChromiumCronetEngineBuilder extends CronetEngineBuilderBase {
    /**
     * Shared by every builder in the process; it stays 0 until getLogCronetInitializationRef
     * stores the first generated id, after which all callers get that id.
     */
    public static final AtomicLong initializationRef = new AtomicLong(0);

    public ChromiumCronetEngineBuilder(Context context) {
        super(context);
    }

    /**
     * Checks run in order: null arguments, a name matching INVALID_HOSTNAME_PATTERN, a name over
     * 255 characters, IDN conversion, then each pin. A null pin or one that is not exactly 32
     * bytes aborts the whole call, so no entry is added for the host.
     */
    @Override
    public final ICronetEngineBuilder addPublicKeyPins(String hostName, Set<byte[]> pins, boolean includeSubdomains, Date expirationDate) {
        Objects.requireNonNull(hostName, "The hostname cannot be null.");
        Objects.requireNonNull(pins, "The set of SHA256 pins cannot be null.");
        Objects.requireNonNull(expirationDate, "The pin expiration date cannot be null.");
        if (!INVALID_HOSTNAME_PATTERN.matcher(hostName).matches()) {
            // The limit applies to the name as given, before IDN conversion: 255 characters pass,
            // 256 fail.
            if (hostName.length() <= 255) {
                String asciiHostName;
                try {
                    // Flag 2 applies the STD3 ASCII rules, so a label with characters other than
                    // letters, digits and hyphens is rejected. The converted name is the one
                    // stored with the pins.
                    asciiHostName = IDN.toASCII(hostName, 2);
                } catch (IllegalArgumentException e) {
                    CoroutineErrors.illegalArgument(MessageFormat.concat("Hostname ", hostName,
                            " is illegal. The name of the host does not comply with RFC 1122 and RFC 1123."));
                    return null;
                }
                // Keyed by the Base64 text of each pin because byte arrays compare by identity;
                // pins with equal bytes share one key, so three pins of which two are identical
                // store two.
                HashMap<String, byte[]> pinsByEncoding = new HashMap<>();
                for (byte[] pin : pins) {
                    if (pin != null && pin.length == 32) {
                        pinsByEncoding.put(Base64.encodeToString(pin, 0), pin);
                        continue;
                    }
                    CoroutineErrors.illegalArgument("Public key pin is invalid");
                    return null;
                }
                // The array order follows HashMap iteration, not the order of the input set.
                byte[][] uniquePins = pinsByEncoding.values().toArray(new byte[pinsByEncoding.size()][]);
                publicKeyPins.add(new PublicKeyPinEntry(asciiHostName, uniquePins, includeSubdomains, expirationDate));
                return this;
            }
            CoroutineErrors.illegalArgument(MessageFormat.concat("Hostname ", hostName, " is too long. The name of the host does not comply with RFC 1122 and RFC 1123."));
            return null;
        }
        CoroutineErrors.illegalArgument(MessageFormat.concat("Hostname ", hostName, " is illegal. A hostname should not consist of digits and/or dots only."));
        return null;
    }

    @Override
    public final ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
        // Only a slash in host is rejected; neither port is checked here.
        if (!host.contains("/")) {
            quicHints.add(new QuicHintEntry(host, port, alternatePort));
            return this;
        }
        CoroutineErrors.illegalArgument("Illegal QUIC Hint Host: ".concat(host));
        return null;
    }

    @Override
    public final ExperimentalCronetEngine build() {
        // A user agent set earlier is kept; null, including one set explicitly, is replaced with
        // the default.
        if (userAgent == null) {
            userAgent = getDefaultUserAgent();
        }
        return new ChromiumCronetEngine(this);
    }

    @Override
    public final ICronetEngineBuilder enableBrotli(boolean enable) {
        this.brotliEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttp2(boolean enable) {
        this.http2Enabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
        // The mode goes through setHttpCacheMode while maxSize is stored as given.
        setHttpCacheMode(cacheMode);
        this.httpCacheMaxSize = maxSize;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableNetworkQualityEstimator(boolean enable) {
        this.networkQualityEstimatorEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean enable) {
        this.publicKeyPinningBypassForLocalTrustAnchorsEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableQuic(boolean enable) {
        this.quicEnabled = enable;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableSdch(boolean enable) {
        return this;
    }

    @Override
    public final long getLogCronetInitializationRef() {
        // A fresh id is generated on every call, but compareAndSet stores it only while the shared
        // value is still 0, so later ids are discarded: a first call generating 7 returns 7, and a
        // second generating 9 also returns 7.
        long id = logger.generateId();
        AtomicLong atomicLong = initializationRef;
        atomicLong.compareAndSet(0L, id);
        return atomicLong.get();
    }

    @Override
    public final ICronetEngineBuilder setExperimentalOptions(String options) {
        this.experimentalOptions = options;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader libraryLoader) {
        return this;
    }

    @Override
    public final ICronetEngineBuilder setProxyOptions(ProxyOptions proxyOptions) {
        // A null proxyOptions skips both checks and clears any earlier setting; a non-null one
        // needs API level 38 or higher and a non-empty proxy list, else the state error is
        // reported and nothing is stored.
        if (proxyOptions != null) {
            if (NotificationSettingsKt.getApiLevelCompat() < 38) {
                CoroutineErrors.illegalState(MessageFormat.concatInt(NotificationSettingsKt.getApiLevelCompat(), "This should have not been created: the Cronet API being used has an ApiLevel of ", ", but setProxyOptions was added in ApiLevel 38"));
                return null;
            }
            if (proxyOptions.getProxyList().isEmpty()) {
                CoroutineErrors.illegalState("The list of proxies should never be empty, this is checked in the API layer");
                return null;
            }
        }
        this.proxyOptions = proxyOptions;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setStoragePath(String path) {
        // The path must name a directory that exists at the time of the call; a plain file or a
        // missing path is reported as an illegal argument and not stored.
        if (new File(path).isDirectory()) {
            this.storagePath = path;
            return this;
        }
        CoroutineErrors.illegalArgument("Storage path must be set to existing directory");
        return null;
    }

    @Override
    public final ICronetEngineBuilder setThreadPriority(int priority) {
        return this;
    }

    @Override
    public final ICronetEngineBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }
}
