package unnamed

class PackedLongScanner(private val wrapper: uz3, private val cursor: pl2) {

    suspend fun SequenceScope<Any?>.run() {
        val metadata = wrapper.b.a
        // With fewer than two words, the loop is skipped.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups of eight slots that are all empty or deleted
            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Groups before lastIndex give 8 slots. At lastIndex, 0.inv() is -1, and ushr 31
                // turns it into 1, giving 7.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A byte below 0x80 marks an occupied slot
                    if ((slot and 0xFFL) < 128L) {
                        // For example, i = 2 and j = 3 give index 19.
                        val index = (i shl 3) + j
                        cursor.b = index
                        yield(wrapper.b.b[index])
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) return
            }
        }
    }

}
