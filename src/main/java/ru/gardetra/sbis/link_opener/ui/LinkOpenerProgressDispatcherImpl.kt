/*
 * Shows a short "please wait" toast while a link is being processed, and records processing errors
 * in Crashlytics. All toast work is posted to the main looper, so show and hide can be called from
 * any thread and take effect there in call order. The toast field is read and written only inside
 * those posted blocks.
 */
package ru.gardetra.sbis.link_opener.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration

/**
 * Показывает ожидание подсказкой "Подождите", а сбои разбора пишет в журнал сбоев.
 */
class LinkOpenerProgressDispatcherImpl @Inject constructor(
    private val context: Context,
    private val configuration: LinkOpenerFeatureConfiguration,
    private val crashlytics: Lazy<FirebaseCrashlytics>
) : LinkOpenerProgressDispatcher {

    /**
     * Handler bound to the main looper. Toasts must be created and cancelled on a looper thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The toast currently on screen, or null. Keeping it lets a later show or hide cancel it.
     */
    private var toast: Toast? = null

    override fun show() {
        // When the configuration turns progress off, nothing is posted. hide is not gated and then
        // only clears a null field.
        if (!configuration.showProgress) return
        mainHandler.post {
            // The previous toast is cancelled first, so repeated show calls replace the toast
            // instead of queuing several.
            toast?.cancel()
            toast = Toast.makeText(context, R.string.link_opener_please_wait, Toast.LENGTH_SHORT).also(Toast::show)
        }
    }

    override fun hide() {
        mainHandler.post {
            // LENGTH_SHORT already limits how long the toast stays, but cancelling removes it as
            // soon as processing ends.
            toast?.cancel()
            toast = null
        }
    }

    override fun onError(error: Throwable) {
        // Crashlytics is obtained lazily, on the first error. Any exception from obtaining it or
        // recording the error is swallowed, so reporting cannot break link opening.
        runCatching { crashlytics.get().recordException(error) }
    }
}
