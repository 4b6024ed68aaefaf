package data

/**
 * One app's keyword filters as the keyword filter screen lists them. packageUid is the key of the
 * app's oldest rule.
 */
data class KeywordFilterData(
    val packageName: String,
    val packageUid: Long,
    val keywords: List<String>,
    val filterEnabled: Boolean,
    val filterExcluded: Boolean,
    val blockEnabled: Boolean,
    val blockExcluded: Boolean,
)
