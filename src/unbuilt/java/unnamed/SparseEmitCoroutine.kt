package unnamed

suspend fun emitSparseValues(sourceTable: SparseTable, outputBuffer: OutputBuffer, emitter: EmitScope) {
    val data = sourceTable.entries
    val keys = data.links
    var index = data.head
    // Int.MAX_VALUE marks the end of the chain.
    while (index != Int.MAX_VALUE) {
        // The index of the following entry is packed into bits 31..61 of the link word.
        val next = (keys[index] shr 31 and 0x7fffffffL).toInt()
        // Set before emit, so lastIndex names the entry being emitted.
        outputBuffer.lastIndex = index
        val value = sourceTable.entries.values[index]
        emitter.emit(value)
        index = next
    }
}
