package ru.gardetra.sbis.videocall.data

/**
 * Клиент звонка поверх WebRTC: состояние входящего звонка и показа его экрана. Медиа-соединение (камера,
 * микрофон, сеть) ведёт устройство.
 */
class WebRtcClient {

    /** Входящий звонок ещё звонит (не принят и не отклонён). */
    @Volatile
    var isIncomingCallRinging: Boolean = false
        private set

    /** Экран звонка показан. */
    @Volatile
    var isCallUiShown: Boolean = false

    /** Пришёл входящий звонок. */
    fun onIncomingCall() {
        isIncomingCallRinging = true
    }

    /** Входящий звонок принят, отклонён или завершён. */
    fun onIncomingCallFinished() {
        isIncomingCallRinging = false
    }

    /** Нужно ли снова показать экран входящего звонка: звонок ещё звонит, а экран не показан. */
    fun needShowIncomingCallUi(): Boolean = isIncomingCallRinging && !isCallUiShown
}
