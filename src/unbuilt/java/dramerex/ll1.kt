/*
 * Prepares request state from inherited fields, then waits on f.a(g) under a timeout taken from a
 * flag and converts the outcome into a return value. A timeout and an m21 outcome take the same
 * path: both are passed to j.a with e.a() and returned as x41 with byte 2, while u21 yields an il1
 * over its qc2 payload.
 */
package dramerex

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.bo4
import unnamed.dw7
import unnamed.eu7
import unnamed.pf7
import unnamed.qc2
import unnamed.rw7
import unnamed.x41

class ll1(
    name: String,
    index: Int,
    @JvmField val e: cc,
    @JvmField val f: eu7,
    @JvmField val g: em2,
    @JvmField val h: s24,
    tracker: dw7,
    @JvmField val i: iz0,
    @JvmField val j: pf7,
) : bt(name, index, h, tracker) {

    override suspend fun a(): Any {
        val request = p24.a()
        request.a = c
        val info = c.b
        info.a = a
        info.c = b
        d.c()
        val result = try {
            // Load timeout comes from a flag and defaults to five minutes.
            val timeout = i.a("gads:load_timeout:milliseconds", 5.minutes) { value: Long -> value.milliseconds } as Duration
            // withTimeout cancels the wait and throws TimeoutCancellationException once the
            // duration elapses; catching it below turns the timeout into a failure result instead
            // of cancelling the caller.
            withTimeout(timeout) { f.a(g) } as rw7
        } catch (exception: TimeoutCancellationException) {
            val target = e.a()
            val failure = v21(exception, 1)
            j.a(failure, target)
            return x41(bo4(failure, target), 2.toByte())
        }
        return when (result) {
            is u21 -> il1(result.b as qc2, this, 0.toByte())
            is m21 -> {
                val target = e.a()
                j.a(result, target)
                x41(bo4(result, target), 2.toByte())
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
