package message

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A main-thread Handler that can be paused: messages that arrive while paused are kept and
 * handed to processMessage, in order, on resume. It starts paused, so nothing is processed before
 * its owner first resumes it.
 */
abstract class MessageBase : Handler(Looper.getMainLooper()) {
    private val buffer = ArrayList<Message>()
    private var paused = true

    abstract fun processMessage(msg: Message)

    /** Told of each message that arrives while paused, before it is kept for the resume. */
    open fun storeMessage(msg: Message) {}

    fun resume() {
        paused = false
        while (buffer.isNotEmpty()) {
            val msg = buffer.removeAt(0)
            processMessage(msg)
            msg.recycle()
        }
    }

    fun pause() {
        paused = true
    }

    final override fun handleMessage(msg: Message) {
        if (paused) {
            storeMessage(msg)
            // The delivered message is recycled after this call, so a copy is kept.
            buffer.add(Message.obtain(msg))
        } else {
            processMessage(msg)
        }
    }
}
