/*
 * Offers an action that opens a page link through an intent from NavxIntentProvider, built from
 * the preview's docUuid and href.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Открывает ссылку на страницу приложения напрямую, интентом навигации к странице.
 */
internal class DirectlyPageLinkOpenHandlerProducer @Inject constructor(
    private val navxIntentProvider: NavxIntentProvider?
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        // The provider is nullable in the graph. Without it no action is offered here, and the
        // later producers in the order are tried.
        val provider = navxIntentProvider ?: return null
        if (preview.docType != DocType.SABYGET_PAGE_LINK || preview.docUuid.isBlank()) return null
        return LinkOpenAction { context ->
            context.startLinkIntent(provider.create(preview.docUuid, preview.href))
        }
    }
}
