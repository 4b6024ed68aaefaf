/*
 * Holds device and build details as a lite message whose fields are set through static setters.
 * Each setter stores one value and sets that field's own bit in bitField, so whether a field is
 * present is tracked apart from its value. A single default instance, created in the static block,
 * backs newBuilder and several cases of j. The brand, model, manufacturer and fingerprint setters
 * take no value argument and instead copy from android.os.Build.
 */
package unnamed;

import android.os.Build;

/**
 * Message holding device and build information.
 */
public final class DeviceInfo3 extends GeneratedMessageLite {
    private static final DeviceInfo3 defaultInstance;

    static  {
        DeviceInfo3 di = new DeviceInfo3();
        defaultInstance = di;
        GeneratedMessageLite.f(DeviceInfo3.class, di);
    }

    private String label = "";

    private String token = "";

    private String appId = "";

    private String brand = "";

    private String model = "";

    private String manufacturer = "";

    private String fingerprint = "";

    /** Bit mask of the fields that have been set. */
    private int bitField;

    private int retryCount;

    private int sdkVersion;

    private long startTime;

    private long endTime;

    private long messageId;

    private boolean enabled;

    private int errorCode;

    private int networkType;

    /**
     * The setters use these bits: label 1, token 2, appId 4, sdkVersion 8, startTime 16, endTime
     * 32, enabled 64, errorCode 128, retryCount 256, messageId 512, brand 1024, model 2048,
     * manufacturer 4096, fingerprint 8192, networkType 16384.
     */
    public static void setSdkVersion(DeviceInfo3 di, int sdkVersion) {
        di.bitField |= 8;
        di.sdkVersion = sdkVersion;
    }

    public static void setStartTime(DeviceInfo3 di, long startTime) {
        di.bitField |= 16;
        di.startTime = startTime;
    }

    public static void setEndTime(DeviceInfo3 di, long endTime) {
        di.bitField |= 32;
        di.endTime = endTime;
    }

    /**
     * Takes no value: it always stores the same fixed constant and marks bit 512.
     */
    public static void setMessageId(DeviceInfo3 di) {
        di.bitField |= 512;
        di.messageId = 926300087L;
    }

    public static void setErrorCode(DeviceInfo3 di, int errorCode) {
        di.bitField |= 128;
        di.errorCode = errorCode;
    }

    public static void setRetryCount(DeviceInfo3 di, int retryCount) {
        di.bitField |= 256;
        di.retryCount = retryCount;
    }

    /**
     * Marks the label as set (bit 1) while storing an empty string, so the label counts as present
     * even though it is empty.
     */
    public static void clearLabel(DeviceInfo3 di) {
        di.bitField |= 1;
        di.label = "";
    }

    public static void setToken(DeviceInfo3 di, String t) {
        di.bitField |= 2;
        di.token = t;
    }

    public static void setAppId(DeviceInfo3 di, String appId) {
        // Throws NullPointerException on a null appId before any state changes.
        appId.getClass();
        di.bitField |= 4;
        di.appId = appId;
    }

    public static void setBrand(DeviceInfo3 di) {
        String str = Build.BRAND;
        // A null Build field throws NullPointerException here, before the bit is set.
        str.getClass();
        di.bitField |= 1024;
        di.brand = str;
    }

    public static void setModel(DeviceInfo3 di) {
        String str = Build.MODEL;
        str.getClass();
        di.bitField |= 2048;
        di.model = str;
    }

    public static void setManufacturer(DeviceInfo3 di) {
        String str = Build.MANUFACTURER;
        str.getClass();
        di.bitField |= 4096;
        di.manufacturer = str;
    }

    public static void setFingerprint(DeviceInfo3 di) {
        String str = Build.FINGERPRINT;
        str.getClass();
        di.bitField |= 8192;
        di.fingerprint = str;
    }

    public static void setNetworkType(DeviceInfo3 di, int networkType) {
        di.bitField |= 16384;
        di.networkType = networkType;
    }

    public static void setEnabled(DeviceInfo3 di, boolean enabled) {
        di.bitField |= 64;
        di.enabled = enabled;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) defaultInstance.k();
    }

    @Override
    public final Object j(int arg1) {
        // Dispatches on arg1 minus one. arg1 1 returns byte 1, 3 returns a RawMessageInfo over the
        // default instance, 4 a new DeviceInfo3, 5 a DeviceInfoBuilder seeded with the default
        // instance, and 6 the default instance itself.
        int type = arg1 - 1;
        if (type == 0) {
            return (byte) 1;
        }
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    if (type == 5) {
                        return defaultInstance;
                    }
                } else {
                    return new DeviceInfoBuilder(defaultInstance);
                }
            } else {
                return new DeviceInfo3();
            }
        } else {
            Object[] args = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", ""};
            DeviceInfo3 description = defaultInstance;
            return new RawMessageInfo(description, "", args);
        }

        // Any other arg1, such as 2 or 7, reaches throw null, which raises NullPointerException.
        throw null;
    }
}
