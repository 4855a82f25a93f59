/*
 * Shows informer data as a Toast. The text comes from message, or from textResId when message is
 * empty. Empty text shows nothing. FAILURE uses the long duration and other types the short one.
 * The toast is posted to the main looper, so callers may be on any thread.
 */
package ru.gardetra.sbis.viper.informer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import ru.gardetra.sbis.viper.R

/**
 * Показывает информеры всплывающим сообщением приложения; вызывать можно из любого потока.
 */
internal class GlobalInformerImpl(private val context: Context) : GlobalInformerInterface {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun showGlobalInformer(data: InformerData) {
        // A null textResId resolves to an empty string, which the next line turns into a silent
        // return.
        val message = data.message.ifEmpty { data.textResId?.let(context::getString).orEmpty() }
        if (message.isEmpty()) return
        val duration = if (data.type == InformerType.FAILURE) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        mainHandler.post { Toast.makeText(context, message, duration).show() }
    }

    override fun showNetworkErrorInformer() =
        showGlobalInformer(InformerData(InformerType.FAILURE, context.getString(R.string.viper_network_error)))

    override fun showServiceUnavailableErrorInformer() =
        showGlobalInformer(InformerData(InformerType.FAILURE, context.getString(R.string.viper_unavailable_service_error)))
}
