/*
 * Message holding platform type, OS version, model and API level. Static setters each write one
 * field, taking version and model from android.os.Build, and set that field's presence bit in
 * bitField0_. A default instance is created and registered at class load, and newBuilder and
 * dynamicMethod hand it out or build from it.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessageBase {
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int apiLevel_;
    private int bitField0_;
    private String model_ = "";
    private String osVersion_ = "";
    private int platformType_;

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessageBase.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setApiLevel(DeviceInfo deviceInfo, int apiLevel) {
        // Presence bits: 1 platform type, 2 OS version, 4 model, 8 API level.
        deviceInfo.bitField0_ |= 8;
        deviceInfo.apiLevel_ = apiLevel;
    }

    public static void setModel(DeviceInfo deviceInfo) {
        String str = Build.MODEL;
        // Throws NullPointerException before anything is written if the Build value is null.
        str.getClass();
        deviceInfo.bitField0_ |= 4;
        deviceInfo.model_ = str;
    }

    public static void setOsVersion(DeviceInfo deviceInfo) {
        String str = Build.VERSION.RELEASE;
        str.getClass();
        deviceInfo.bitField0_ |= 2;
        deviceInfo.osVersion_ = str;
    }

    public static void setPlatformType(DeviceInfo deviceInfo) {
        deviceInfo.platformType_ = 1;
        deviceInfo.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted down by one, so 1 returns marker byte 1, 3 the message info, 4 a
        // new instance, 5 a builder and 6 the default; 2 and every other value reach the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises NullPointerException.
                throw null;
        }
    }
}
