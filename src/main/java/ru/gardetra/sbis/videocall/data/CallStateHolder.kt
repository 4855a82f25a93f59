package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider

/**
 * Состояние текущего звонка приложения.
 */
interface CallStateHolder : CallStateProvider {

    /** Идущий звонок, null - звонка нет. */
    var currentCall: CallType?

    /** Идёт ли звонок. */
    val isCallActive: Boolean
        get() = currentCall != null
}
