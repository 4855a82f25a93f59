/*
 * Supplies the link open handler for instruction documents and disk documents. Each link is turned
 * into an Intent. An instruction link either opens the main activity with a deeplink action or
 * falls back to a full-screen WebView of its href. A disk link opens the viewer slider on a
 * regular attachment addressed by URL. Every dependency is obtained through a FeatureProvider
 * get() at the moment it is used.
 */
package ru.gardetra.sbis.attachments.link_open

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenInstructionDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Предоставляет обработчик ссылок для вьюера вложений.
 *
 * @property linkOpenHandlerCreatorProvider поставщик фабрик для создания обработчиков ссылок.
 * @property mainActivityProvider           поставщик API доступа к действиям главной Activity.
 * @property webViewFeature                 поставщик фичи для открытия URL на портале в WebView.
 * @property viewerSliderIntentFactory      поставщик фабрики для создания интента вьюера анимированного слайдера.
 */
internal class AttachmentLinkOpenHandlerProvider(
    private val linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
    private val mainActivityProvider: FeatureProvider<MainActivityProvider>,
    private val webViewFeature: FeatureProvider<WebViewFeature>,
    private val viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>
) : LinkOpenHandler.Provider {

    /**
     * A new router handler is built on each call, registered for INSTRUCTDOC and DISC. The lambda
     * routes by docType, and any other type yields null.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenHandlerCreatorProvider.get()
            .linkOpenerHandlerCreator
            .createSingleForRouter(DocType.INSTRUCTDOC, DocType.DISC) { deepLink, context -> when (deepLink.docType) {
                DocType.INSTRUCTDOC -> createInstructDocIntent(deepLink, context)
                DocType.DISC -> createDiscDocIntent(deepLink, context)
                else -> null
            }
        }

    private fun createInstructDocIntent(preview: LinkPreview, context: Context): Intent? {
        // Идентификатор инструкции — часть docUuid до последнего '_'
        val instructUuid = UUIDUtils.fromString(preview.docUuid.substringBeforeLast('_'))
        // The main activity path needs both an intent-source preview and a parsed id. For example,
        // docUuid "<uuid>_3" is cut to "<uuid>", and a docUuid without '_' is kept whole by
        // substringBeforeLast. If parsing gives null, the WebView path is taken.
        return if (preview.isIntentSource && instructUuid != null) {
            // The main activity intent carries two extras: the instruction deeplink action, built
            // from the id, title and href, and the NOTIFICATIONS menu position.
            mainActivityProvider.get().getMainActivityIntent()
                .putExtra("EXTRA_DEEPLINK_ACTION", OpenInstructionDeeplinkAction(instructUuid, preview.title, preview.href))
                .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.NOTIFICATIONS)
        } else {
            // The fallback opens the href in a WebView with the default full-screen configuration
            // titled by the preview title.
            webViewFeature.get().getWebViewIntent(
                context,
                preview.href,
                WebViewConfiguration.getDefaultFullScreen(preview.title)
            )
        }
    }

    private fun createDiscDocIntent(preview: LinkPreview, context: Context): Intent? {
        // The numeric id is always 0 and the attachment is addressed by URL. fullUrl is used
        // unless it is null or blank; for example, a fullUrl of "" makes href the urlId.
        val attachmentId = AttachmentId(0L, urlId = preview.fullUrl.takeIf { !it.isNullOrBlank() } ?: preview.href)
        val embedAttachment = RegularAttachmentParams("FileSD", attachmentId)
        val params = RegularAttachmentViewerArgs(
            embedAttachment,
            preview.title
        )
        // The regular attachment args are wrapped in slider args, and the slider factory builds
        // the intent for the given context.
        return viewerSliderIntentFactory.get().createViewerSliderIntent(context, ViewerSliderArgs(params))
    }
}
