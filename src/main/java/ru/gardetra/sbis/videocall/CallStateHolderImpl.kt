/*
 * Holds the current call type in a volatile field, so a write on one thread is seen by reads on
 * others.
 */
package ru.gardetra.sbis.videocall

import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.CallType

/**
 * [CallStateHolder] процесса приложения.
 */
internal class CallStateHolderImpl : CallStateHolder {

    @Volatile
    override var currentCall: CallType? = null
}
