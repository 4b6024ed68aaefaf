/*
 * Forwards scroll and settle requests to the R member of the given nm5, and user-input scrolls and
 * settle both pass key.
 */
package unnamed

class PollingCoroutine(
    private val sliderViewModel: nm5,
    private val key: Long,
) {
    suspend fun scrollBy(offset: bh4) = xl7.M(sliderViewModel.R, offset.a)

    suspend fun scrollByUserInput() {
        sliderViewModel.R.g(e04.UserInput, ok2(key, null, 6))
    }

    suspend fun settle(flag: Boolean) {
        sliderViewModel.R.c(key, flag)
    }
}
