package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ReviewHelper {
    /**
     * True when Play can start an in-app review flow now. Without the Play Store the request
     * fails, and the answer is false.
     */
    suspend fun isNeeded(activity: Activity): Boolean {
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        return suspendCancellableCoroutine { cont ->
            manager.requestReviewFlow().addOnCompleteListener { task -> cont.resume(task.isSuccessful) }
        }
    }
}
