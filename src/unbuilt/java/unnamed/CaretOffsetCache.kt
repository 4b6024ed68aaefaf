/*
 * Caches one horizontal caret offset read from a text line layout, or keeps a running float total
 * fed by a suspend function. Which role applies depends on the constructor used: offset needs the
 * layout constructor and accumulate needs the handler constructor, because each casts source to
 * that type.
 */
package unnamed

class CaretOffsetCache {
    val source: Any
    var cachedKey: Int
    var cachedValue: Float = 0f

    constructor(key: Int, handler: SuspendFloatFunction) {
        cachedKey = key
        source = handler
    }

    constructor(layout: TextLineLayout) {
        source = layout
        // Starts at -1, so no key built from a non-negative position matches before a value is
        // stored.
        cachedKey = -1
    }

    fun offset(upstream: Boolean, cache: Boolean, primary: Boolean, position: Int): Float {
        val textLayout = source as TextLineLayout
        // Only an upstream lookup can count as being at a line boundary; downstream is always
        // treated as not at a boundary.
        val notAtLineBoundary = !(if (upstream) {
            val line = ListUtils.lineForOffset(textLayout.layout, position, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            position == lineStart || position == lineEnd
        } else {
            false
        })
        // 위치와 줄 경계 여부, 방향을 합쳐 캐시 키를 만든다.
        val key =
            (position * 4) + if (primary) {
                if (notAtLineBoundary) 1 else 0
            } else {
                (if (notAtLineBoundary) 1 else 0) + 2
            }

        return if (cachedKey == key) {
            cachedValue
        } else {
            val value: Float
            if (primary) {
                value = textLayout.primaryHorizontal(position, upstream)
            } else {
                value = textLayout.secondaryHorizontal(position, upstream)
            }

            // With cache false, the value is returned but the stored key and value stay as they
            // were.
            if (cache) {
                cachedKey = key
                cachedValue = value
            }
            value
        }
    }

    suspend fun accumulate(delta: Float) {
        // The handler result must be a Number; it is added to cachedValue rather than replacing
        // it.
        val result: Any = (source as SuspendFloatFunction).invoke(delta)
        val total: Float = cachedValue + (result as Number).toFloat()
        cachedValue = total
    }
}
