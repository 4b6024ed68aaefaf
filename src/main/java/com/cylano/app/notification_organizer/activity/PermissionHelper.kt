/*
 * Reports whether the app may post notifications; the runtime grant is checked only from API 33.
 */
package com.cylano.app.notification_organizer.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Whether the app may post notifications (POST_NOTIFICATIONS from API 33). */
object PermissionHelper {
    /**
     * Below API 33 there is no runtime grant for this permission, so the result is true without
     * any check.
     */
    fun check(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
