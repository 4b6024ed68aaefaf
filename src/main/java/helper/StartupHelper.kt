package helper

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import util.log

/** The main screen's startup: logs how it was launched. */
class StartupHelper {
    fun run(context: Context, intent: Intent?, scope: CoroutineScope) {
        log(context, if (intent?.action == Intent.ACTION_MAIN) 1 else 2)
    }
}
