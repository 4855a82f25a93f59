/*
 * Offers an ACTION_VIEW intent for the preview's url, which lets the system pick an app such as a
 * browser.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает внешнюю ссылку в браузере.
 */
internal class ForeignLinkOpenHandlerProducer @Inject constructor() : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        val uri = LinkUriMapper().map(preview.fullUrl.ifBlank { preview.href }) ?: return null
        return LinkOpenAction { it.startLinkIntent(Intent(Intent.ACTION_VIEW, uri)) }
    }
}
