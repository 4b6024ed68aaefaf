package unnamed

import android.content.Context

/** Outcome of a label or icon lookup. */
sealed class LookupResult

class FoundResult(@JvmField val value: Any) : LookupResult()

object NoIconResult : LookupResult()

/** Tries lookups in order and keeps the first that finds something. */
object LookupChain {
    @JvmStatic
    fun firstFound(vararg lookups: () -> Any?): LookupResult {
        for (lookup in lookups) {
            val value = try {
                lookup()
            } catch (e: Exception) {
                null
            }
            if (value != null) return FoundResult(value)
        }
        return NoIconResult
    }
}

/** An app's label: kind 1 from its application info, kind 2 from its package info. */
class AppLabelLoader(
    private val context: Context,
    private val packageName: String,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val packageManager = context.packageManager
        return when (kind.toInt()) {
            1 -> packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
            else -> packageManager.getPackageInfo(packageName, 0).applicationInfo?.loadLabel(packageManager)?.toString()
        }
    }
}
