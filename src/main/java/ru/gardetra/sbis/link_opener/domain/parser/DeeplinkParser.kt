/*
 * Turns a raw url into a LinkPreview. Links on the app's own hosts go to the link-decorator
 * service when the device is online, with a progress indicator if the configuration asks for one.
 * toInner maps the service's answer. Otherwise, or when the service fails, ScalableParser builds
 * the preview from the normalised Uri.
 */
package ru.gardetra.sbis.link_opener.domain.parser

import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.data.InnerLinkPreview
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.linkdecorator.generated.LinkPreview as DecoratedLinkPreview

/**
 * Собирает сведения о ссылке: для ссылок приложения при наличии сети спрашивает сервис декорирования,
 * иначе разбирает ссылку сам.
 */
internal class DeeplinkParser @Inject constructor(
    private val serviceRepository: LinkDecoratorServiceRepository,
    private val scalableParser: ScalableParser,
    private val linkTypeDetector: LinkTypeDetector,
    private val uriMapper: LinkUriMapper,
    private val networkUtils: NetworkUtils,
    private val progressDispatcher: LinkOpenerProgressDispatcher,
    private val configuration: LinkOpenerFeatureConfiguration
) {

    /** Сведения о ссылке [url]; [isIntentSource] - ссылка пришла из интента. Вызывать не в главном потоке. */
    fun parse(url: String, isIntentSource: Boolean): LinkPreview {
        // Empty or whitespace-only input makes the mapper return null, so the shared EMPTY preview
        // is returned with no further work.
        val uri = uriMapper.map(url) ?: return InnerLinkPreview.EMPTY
        // The host match ignores case and includes subdomains: with "app.host" listed,
        // "docs.app.host" counts as ours and "app.host.other" does not.
        val isOur = linkTypeDetector.isOurLink(url)
        val decorated = if (isOur && networkUtils.isConnected) {
            if (configuration.showProgress) progressDispatcher.show()
            // A service exception goes to progressDispatcher.onError and becomes null, so the
            // local fallback below runs instead of the parse failing.
            runCatching { serviceRepository.getLinkPreview(url) }
                .onFailure(progressDispatcher::onError)
                .getOrNull()
        } else {
            null
        }
        return decorated?.toInner(url, isIntentSource) ?: InnerLinkPreview(
            href = url,
            fullUrl = uri.toString(),
            docUuid = if (isOur) scalableParser.docUuid(uri) else "",
            isOuter = !isOur,
            parameters = scalableParser.parameters(uri),
            isSabylink = isOur,
            isIntentSource = isIntentSource
        )
    }

    /**
     * A blank href or fullRef falls back to url. docType is used as an index into
     * DocType.values(), so -1 or any out-of-range value gives UNKNOWN. docSubtype must match an
     * enum name exactly, or it becomes UNKNOWN, and the raw string is kept in rawDocSubtype.
     */
    private fun DecoratedLinkPreview.toInner(url: String, isIntentSource: Boolean) = InnerLinkPreview(
        href = href.ifBlank { url },
        fullUrl = fullRef.ifBlank { url },
        docUuid = id?.toString().orEmpty(),
        image = image,
        title = title,
        subtitle = subtitle,
        descriptionIcon = descriptionIcon,
        details = details,
        secondDetails = secondDetails,
        urlType = urlType,
        docType = DocType.values().getOrElse(docType) { DocType.UNKNOWN },
        docSubtype = LinkDocSubtype.values().firstOrNull { it.name == docSubtype } ?: LinkDocSubtype.UNKNOWN,
        rawDocSubtype = docSubtype,
        isOuter = false,
        parameters = parameters,
        isSabylink = true,
        isIntentSource = isIntentSource
    )
}
