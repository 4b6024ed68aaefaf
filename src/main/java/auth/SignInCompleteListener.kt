/*
 * Handles the result of a Firebase anonymous sign-in task: success only writes a debug log, and a
 * failure goes to the crash reporter.
 */
package auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import crash.CrashReporter

/** Ends the anonymous sign-in; a failure is reported. */
class SignInCompleteListener : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Log.d("SignIn", "signed in anonymously")
        } else {
            // A failed task that carries no exception records nothing.
            task.exception?.let { CrashReporter.getInstance().recordException(it) }
        }
    }
}
