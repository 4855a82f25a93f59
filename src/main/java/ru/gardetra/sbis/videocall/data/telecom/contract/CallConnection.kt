/*
 * Holds the contract for a call connection and shared helpers for opening the call screen. The
 * helpers start an activity right away; one overload also schedules a follow-up two seconds later
 * on the main thread and returns a Disposable that owns it. The interface methods report the call
 * type and handle termination, showing incoming-call UI and accepting a call.
 */
package ru.gardetra.sbis.videocall.data.telecom.contract

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * CallConnection.kt
 *
 * <p>
 * Интерфейс соединения.
 *
 */
interface CallConnection {
    companion object {
        private const val TIME_TO_CHECK_INCOMING_CALL_UI_SEC = 2L

        fun launchIncomingCallActivity(context: Context) {
            context.startActivity(VideoCallFeatureImpl.getCallIntent(context))
        }

        /**
         * The activity starts immediately either way; disposing the returned handle within two
         * seconds cancels only the delayed LaunchIncomingCallFunction run.
         */
        fun launchIncomingCallActivity(
            context: Context,
            rtcClient: WebRtcClient
        ): Disposable {
            launchIncomingCallActivity(context)

            // Повторная обработка через TIME_TO_CHECK_INCOMING_CALL_UI_SEC секунд на главном потоке.
            return Observable
                .timer(TIME_TO_CHECK_INCOMING_CALL_UI_SEC, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LaunchIncomingCallFunction(
                        rtcClient,
                        context
                    )
                )
        }

        fun launchParallelCall(context: Context) {
            val intent = Intent("ru.evlaria.clients.brand.obuvrossii.VIDEO_CALL_ACTIVITY")
            // Limits intent resolution to this app's own activities, so another app declaring the
            // same action cannot receive it.
            intent.setPackage(context.packageName)
            // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP with SINGLE_TOP
            // reuses a running instance instead of stacking a new one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            context.startActivity(intent)
        }
    }

    /**
     * Тип звонка.
     */
    fun getCallType(): CallType

    fun onCallTerminated()

    fun onShowIncomingCallUi()

    fun acceptCall(room: CallRoom, videoEnabled: Boolean)

    fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)
}
