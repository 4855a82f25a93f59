package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Производитель действия, открывающего ссылку одним способом.
 */
internal interface LinkOpenHandlerProducer {

    /** Действие, открывающее [preview], или null, если этот способ ссылку не открывает. */
    fun produce(preview: LinkPreview): LinkOpenAction?
}

/**
 * Действие открытия ссылки.
 */
internal fun interface LinkOpenAction {

    /** Открыть ссылку; false - ссылка не открыта. */
    fun open(context: Context): Boolean
}

/**
 * Запустить [intent] из любого контекста; false, если его некому открыть.
 */
internal fun Context.startLinkIntent(intent: Intent): Boolean =
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
