/*
 * Base receiver that hands each broadcast with a non-null context and intent to the
 * EntryPointGuard broadcast assistant's non-waiting-initialization path, passing the subclass
 * handler as the callback. onReceive is final, so subclasses cannot bypass that routing.
 */
package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

abstract class EntryPointNonWaitingInitBroadcastReceiver : BroadcastReceiver(), EntryPointGuard.EntryPoint, EntryPointGuard.IgnoreSync {

    final override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            EntryPointGuard.broadCastAssistant.interceptOnReceiveNonWaitingInitialization(
                receiver = this,
                context = context,
                intent = intent,
                receive = ::handleIntentNonWaitingInitialization
            )
        }
    }

    abstract fun handleIntentNonWaitingInitialization(context: Context, intent: Intent)
}
