package com.cylano.app.billing.prefs

import java.io.IOException
import unnamed.ys2
import unnamed.wo4

// Read failures fall back to empty, frozen preferences; any other error is rethrown.
private suspend fun ys2<wo4>.emitIoFallback(e: Throwable) {
    // Only IOException is swallowed, so any other failure still reaches the flow's collector.
    if (e !is IOException) {
        throw e
    }
    emit(wo4(true))
}
