/*
 * Supplies a link-open handler that opens certain document links in the app's web viewer. The
 * handler is built once at construction from two rules, both at LOW priority. One rule matches
 * type TASK_FNS_REPORT. The other matches DOCUMENT or TRADES links with one of the listed
 * subtypes. For a matching link, each rule starts an intent from WebViewFeature for the preview's
 * href, with the preview's title in the toolbar.
 */
package ru.gardetra.sbis.webviewer.utils

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Провайдер обработчика для открытия ссылки в [WebViewer].
 * Используется для открытия в нашей вебвьюхе, вместо стандартного активити, ссылок на отчет ФНС из таска
 * и стандартных ссылок на некоторые доки.
 */
class WebViewerLinkOpenHandlerProvider(
    linkOpenerHandlerCreator: LinkOpenHandlerCreator,
    webViewFeature: WebViewFeature
) : LinkOpenHandler.Provider {

    //Создаем обработчик для открытия отчета ФНС в нашей вебвьюхе вместо стандартного активити из tasks-module
    private val handler = linkOpenerHandlerCreator.create {
        // Matches links by type alone, with no subtype check.
        on {
            setType(DocType.TASK_FNS_REPORT)
            priority(LinkOpenHandlerPriority.LOW)
            accomplishStart { preview, context ->
                getWebViewIntent(context, webViewFeature, preview)
            }
        }

        on {
            types(
                DocType.DOCUMENT,
                DocType.TRADES
            )
            // Narrows the DOCUMENT and TRADES types to these subtypes.
            subtypes(
                LinkDocSubtype.TASK_WORK_PLAN,
                LinkDocSubtype.TASK_WORK_PLAN_ITEM,
                LinkDocSubtype.TASK_ORDER,
                LinkDocSubtype.TASK_REQUIREMENTS,
                LinkDocSubtype.REVIEW_ITEM,
                LinkDocSubtype.RECLAMATION,
                LinkDocSubtype.CHECKLIST_ITEM,
                LinkDocSubtype.TASK_FNS_REPORT,
            )
            priority(LinkOpenHandlerPriority.LOW)
            accomplishStart { preview, context ->
                getWebViewIntent(context, webViewFeature, preview)
            }
        }
    }

    /**
     * Only the href and title of the preview are used. The configuration sets only the toolbar
     * title and leaves the other settings at their defaults.
     */
    private fun getWebViewIntent(context: Context, webViewFeature: WebViewFeature, preview: LinkPreview) =
        webViewFeature.getWebViewIntent(context,
            preview.href,
            WebViewConfiguration(toolbarConfig = WebViewToolbarConfiguration(title = preview.title)))

    /**
     * Returns the same handler instance on every call.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler = handler
}
