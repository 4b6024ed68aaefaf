package util

import android.content.Context
import android.util.Log

const val LOG_TAG = "NotificationOrganizer"

/** Logs a numbered event of the main screen (1 launcher start, 2 other start, 3-6 menu items). */
fun log(context: Context, event: Int) {
    Log.i(LOG_TAG, "event $event")
}

/** Logs a start that follows a crash. */
fun logStartup(context: Context) {
    Log.i(LOG_TAG, "startup after a crash")
}

/** Logs a launch from a home-screen widget; kind 5 is the main screen. */
fun logWidgetLaunch(context: Context, kind: Int) {
    Log.i(LOG_TAG, "widget launch $kind")
}
