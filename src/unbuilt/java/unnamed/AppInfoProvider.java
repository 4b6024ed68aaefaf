/*
 * Keeps one shared encoder set up for a fixed list of event and app-info types, and builds an
 * AppInfo record for the installed package. createAppInfo reads the package metadata, the
 * configured app id, the device info and the installed-app list from the request context, calling
 * prepare before each read. It then nests these values into AppDetails and AppInfo. Any failure,
 * including a checked exception, reaches the caller unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoProvider {
	
	public static final AppInfoProvider INSTANCE;
	public static final EventEncoder serializers;
	
	static {
		AppInfoProvider provider = new AppInfoProvider();
		INSTANCE = provider;
		
		final EventEncoderBuilder builder = new EventEncoderBuilder();
		builder.register(LogEvent.class, LogEventSerializer.INSTANCE);
		builder.register(ScreenEvent.class, ScreenEventSerializer.INSTANCE);
		builder.register(TimerEvent.class, TimerEventSerializer.INSTANCE);
		builder.register(AppInfo.class, AppInfoSerializer.INSTANCE);
		builder.register(AppDetails.class, AppDetailsSerializer.INSTANCE);
		builder.register(DeviceInfo.class, DeviceInfoSerializer.INSTANCE);
		builder.encodeDefaults = true;
		serializers = new EventEncoder(builder);
    
	}
	
	public static AppInfo createAppInfo(RequestContext ctx) {
		try {
			ctx.prepare();
			Context context = ctx.context;
			String packageName = context.getPackageName();
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			// From API 28 the long version code is read, since it also carries the major-version
			// bits. Older releases only offer the int field.
			final long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pkgInfo.getLongVersionCode() : pkgInfo.versionCode;

			ctx.prepare();
			String id = ctx.config.appId;

			String versionName = pkgInfo.versionName;
			// A package can have no version name, so the version code stands in. For example, code
			// 42 gives "42".
			if (versionName == null) {
				versionName = String.valueOf(versionCode);
			}

			ctx.prepare();
			DeviceInfo deviceInfo = DeviceUtils.getDeviceInfo(context);

			ctx.prepare();
			ArrayList appList = DeviceUtils.getAppList(context);

			AppDetails appDetails = new AppDetails(packageName, versionName, String.valueOf(versionCode), deviceInfo, appList);

			return new AppInfo(id, appDetails);
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so this throw never runs. It only lets the method end
			// without a return value.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as NameNotFoundException without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is,
		// with no wrapping.
		throw (T) thrown;
	}
}
