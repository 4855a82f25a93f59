package ru.gardetra.sbis.videocall.data.background

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM

/**
 * Фоновый сервис идущего звонка: держит звонок, пока приложение свёрнуто, и плашку возврата в звонок.
 */
class BackgroundCallService : Service() {

    /** Идущий звонок, null - звонка нет. */
    var callType: CallType? = null
        private set

    /** Показано уведомление входящего звонка. */
    var isIncomingCallNotification: Boolean = false
        private set

    /** Плашка возврата в звонок, null - не показана. */
    var overlay: BackToCallVM? = null
        private set

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let(::onCallStarted)
        return START_NOT_STICKY
    }

    /** Звонок из [intent] начат: запомнить его тип и вид уведомления. */
    fun onCallStarted(intent: Intent) {
        callType = intent.getParcelableExtra(CALL_TYPE_KEY) ?: callType
        isIncomingCallNotification = intent.getBooleanExtra(INCOMING_CALL_KEY, false)
    }

    /** Показать плашку возврата в звонок из [bundle]. */
    fun showOverlay(bundle: Bundle) {
        overlay = bundle.getParcelable(OVERLAY_MODEL_KEY)
    }

    override fun onDestroy() {
        callType = null
        overlay = null
        super.onDestroy()
    }

    /** Доступ к сервису из того же процесса. */
    inner class LocalBinder : Binder() {
        val service: BackgroundCallService
            get() = this@BackgroundCallService
    }

    internal companion object {
        const val CALL_TYPE_KEY = "ru.evlaria.clients.brand.obuvrossii.VIDEO_CALL_ACTIVITY.call_type"
        const val INCOMING_CALL_KEY = "IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY"
        const val OVERLAY_MODEL_KEY = "OVERLAY_MODEL_BUNDLE_KEY"
    }
}
