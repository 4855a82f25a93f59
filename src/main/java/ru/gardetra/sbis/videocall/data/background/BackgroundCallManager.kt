package ru.gardetra.sbis.videocall.data.background

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM

/**
 * BackgroundCallManager.kt
 * Controls the video call service.
 *
 * <p>
 * Что умеет:
 *  - остановить/запустить бэкграунд сервис,
 *  - отобразить оверлей в UI.
 *
 */
class BackgroundCallManager(private val appContext: Context) {
    /**
     * shouldContinue lives in the companion, so all BackgroundCallManager instances share one
     * flag. It is volatile because start and stop may run on different threads.
     */
    private companion object {
        @Volatile
        private var shouldContinue: Boolean = false

        private fun createIntent(context: Context) =
            Intent(context, BackgroundCallService::class.java)

        private fun addCallType(intent: Intent, callType: CallType): Intent {
            intent.putExtra("ru.evlaria.clients.brand.obuvrossii.VIDEO_CALL_ACTIVITY.call_type", callType)
            return intent
        }

        private fun addIsIncomingCall(intent: Intent, isIncomingCallNotification: Boolean): Intent {
            intent.putExtra("IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY", isIncomingCallNotification)
            return intent
        }
    }

    private fun bindService(connection: ServiceConnection, intent: Intent) {
        // BIND_AUTO_CREATE creates the service if it is not running, so showOverlay works even
        // without an earlier start.
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Вызвать отображение оверлея.
     *
     * @param backToCallModel - модель для отображения.
     * @param uiContext - контекст UI
     */
    fun showOverlay(backToCallModel: BackToCallVM, uiContext: Context?) {
        val bundle = Bundle()
        bundle.putParcelable("OVERLAY_MODEL_BUNDLE_KEY", backToCallModel)

        val serviceConnection = OverlayServiceConnection(bundle, uiContext, this)
        bindService(serviceConnection, createIntent(appContext))
    }

    /**
     * Start the [BackgroundCallService] with extras.
     *
     * @param callType                  - тип звонка.
     * @param isIncomingCallNotification - признак показа уведомления входящего звонка.
     */
    fun start(callType: CallType, isIncomingCallNotification: Boolean) {
        // The flag is raised before startService, so it is already true when the service starts.
        shouldContinue = true

        val intent =
            addIsIncomingCall(addCallType(createIntent(appContext), callType), isIncomingCallNotification)
        // The service is started before binding so it keeps running after every client unbinds. A
        // service that is only bound is destroyed when its last client disconnects.
        appContext.startService(intent)

        val serviceConnection = StartServiceConnection(intent, this)
        // The connection gets the same intent that carries the call type and incoming-call extras.
        bindService(serviceConnection, intent)
    }

    /**
     * Остановить сервис с бэкграундом.
     */
    fun stop() {
        // The flag is cleared before stopService, so it is already false while the service shuts
        // down.
        shouldContinue = false
        appContext.stopService(createIntent(appContext))
    }

}
