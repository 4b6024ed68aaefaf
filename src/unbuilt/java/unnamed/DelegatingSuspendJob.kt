/*
 * Forwards the context, request info and both strings to one of three request calls chosen by the
 * kind byte and returns its result; any kind other than 0 or 1 goes to the tertiary call.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class DelegatingSuspendJob(private val context: Context, private val requestInfo: RequestInfo, private val firstParam: String, private val secondParam: String, private val jobKind: Byte) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (jobKind) {
            0.toByte() -> PrimaryRequestCall.execute(context, requestInfo, firstParam, secondParam)
            1.toByte() -> SecondaryRequestCall.execute(context, requestInfo, firstParam, secondParam)
            else -> TertiaryRequestCall.execute(context, requestInfo, firstParam, secondParam)
        }
    }
}
