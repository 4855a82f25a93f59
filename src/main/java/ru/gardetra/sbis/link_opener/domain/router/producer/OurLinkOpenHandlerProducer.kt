/*
 * Turns any non-blank link address into an action that asks LinkOpenerDependency for a WebView
 * intent and starts it from the caller's context.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку приложения, которую не принял ни один обработчик, во встроенном WebView.
 */
internal class OurLinkOpenHandlerProducer @Inject constructor(
    private val dependency: LinkOpenerDependency
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        // fullUrl wins unless it is blank. When href is blank as well, there is nothing to load
        // and the producer declines with null.
        val url = preview.fullUrl.ifBlank { preview.href }.takeIf(String::isNotBlank) ?: return null
        // The intent is built only when the action runs, with the context passed to open.
        return LinkOpenAction { context ->
            context.startLinkIntent(dependency.getWebViewIntent(context, url))
        }
    }
}
