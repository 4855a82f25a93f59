package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку первым способом, который её принял.
 */
internal class LinkOpenerRouter @Inject constructor(
    private val context: Context,
    private val handlerFactory: LinkOpenHandlerFactory,
    private val progressDispatcher: LinkOpenerProgressDispatcher
) {

    /** Открыть [preview]; false - ни один способ её не открыл. */
    fun route(preview: LinkPreview): Boolean {
        progressDispatcher.hide()
        return handlerFactory.create(preview).any { it.open(context) }
    }
}
