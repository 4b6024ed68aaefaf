/*
 * Chooses a preload path by index: 0 preloads directly, 1 runs a PreloadSession through
 * StoreRunner, and any other value hands four tasks over the session to OngoingChecker.
 */
package unnamed

suspend fun DataPreloadCoroutine(
    action: InputTarget,
    data: Session,
    index: Int,
) {
    when (index) {
        0 -> {
            SharedUtils.preload(action, data)
        }

        1 -> {
            StoreRunner.execute(action, PreloadSession(data, null))
        }

        else -> {
            val xo = PreloadTaskA(data, 0.toByte())
            val yo = PreloadTaskB(data, 0.toByte())
            val yo1 = PreloadTaskB(data, 1.toByte())
            val oj = ComposeLambda(data, 6.toByte())
            OngoingChecker.check(action, xo, yo, yo1, oj)
        }
    }
}
