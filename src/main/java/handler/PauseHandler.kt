package handler

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A main-thread handler that holds back its messages while paused and delivers them in order on
 * resume. It starts paused: its owner resumes it once there is an activity to work on.
 */
abstract class PauseHandler : Handler(Looper.getMainLooper()) {

    private val buffer = ArrayList<Message>()

    private var paused = true

    /** Told of each message that arrives while paused, before it is kept for the resume. */
    protected abstract fun storeMessage(message: Message)

    /** Handles a message while not paused. */
    protected abstract fun processMessage(message: Message)

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        while (buffer.isNotEmpty()) {
            processMessage(buffer.removeAt(0))
        }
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
