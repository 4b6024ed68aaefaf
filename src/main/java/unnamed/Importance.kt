package unnamed

/**
 * The importance a notification row was classified with; stored in `importance_state` as 1
 * (important) or 0 (not important). NULL in the column means the row is not classified yet.
 */
enum class Importance(@JvmField val important: Boolean) {
    IMPORTANT(true),
    NOT_IMPORTANT(false),
}

/** The same value under the name the row readers use. */
typealias ImportanceState = Importance

/** Converts `importance_state` column values to [Importance] and back. */
object ImportanceConverter {
    @JvmStatic
    fun fromInteger(value: Int?): Importance? =
        when (value) {
            null -> null
            0 -> Importance.NOT_IMPORTANT
            else -> Importance.IMPORTANT
        }

    @JvmStatic
    fun toImportanceState(value: Int?): ImportanceState? = fromInteger(value)

    @JvmStatic
    fun toInteger(importance: Importance?): Int? = importance?.let { if (it.important) 1 else 0 }
}
