package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash reporting, on Firebase Crashlytics.
 */
class CrashReporter private constructor(private val crashlytics: FirebaseCrashlytics) {

    /** True when the previous run of the app ended in a crash. */
    fun hasPreviousCrash(): Boolean = crashlytics.didCrashOnPreviousExecution()

    fun setCustomKey(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)

    fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

    companion object {
        @JvmStatic
        fun getInstance(): CrashReporter = CrashReporter(FirebaseCrashlytics.getInstance())
    }
}
