package handler

import android.os.Message
import message.MessageBase

/**
 * The pausable main-thread handler (message.MessageBase) under the name SettingActivity uses: its
 * owner must hear of each message held back while paused.
 */
abstract class PauseHandler : MessageBase() {

    abstract override fun storeMessage(msg: Message)
}
