package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash reports for the background code, on Firebase Crashlytics.
 */
class CrashReporter private constructor(private val crashlytics: FirebaseCrashlytics) {

    fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

    fun log(message: String) = crashlytics.log(message)

    fun setCustomKey(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)

    companion object {
        @JvmStatic
        fun getInstance(): CrashReporter = CrashReporter(FirebaseCrashlytics.getInstance())

        /** Reports a handled exception, for callers that take a reporting function. */
        @JvmStatic
        val report: (Throwable) -> Unit = { getInstance().recordException(it) }
    }
}
