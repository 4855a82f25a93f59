package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

abstract class EntryPointAsyncBroadcastReceiver : BroadcastReceiver(), EntryPointGuard.EntryPoint {

    /**
     * Final so subclasses handle broadcasts only through onReady. A null context or intent drops
     * the broadcast without calling onReady.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            EntryPointGuard.broadCastAssistant.interceptOnReceiveAsync(
                receiver = this,
                context = context,
                intent = intent,
                receive = ::onReady
            )
        }
    }

    /**
     * Реализация в случае использования параметра `resultCode`
     */
    open suspend fun onReady(context: Context, intent: Intent, resultCode: Int) {
        // The default ignores resultCode and forwards to the two-argument overload.
        onReady(context, intent)
    }
    /**
     * Реализация без использования параметра `resultCode`, при его наличии так же необходимо производить реализацию [onReady] с параметром `resultCode`
     */
    open suspend fun onReady(context: Context, intent: Intent) {}
}
