// Stand-in for the native core's link decorator service (LinkDecoratorService) and the cloud behind it, which can't be
// had here: it types a link of the cloud's own form from the URL itself. The first segment of the path names the
// document (company, news, purchase, receipt, nomenclature, table, presto for a table's order code, referral, or go for
// a short link), the next one its id, and the query gives the rest of its parameters under their own names; any other
// URL stays UNKNOWN.
package ru.gardetra.sbis.linkdecorator.generated

import android.net.Uri
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

@Implements(LinkDecoratorService::class)
class ShadowLinkDecoratorService {

    /** The cloud's link service: the preview of a link, typed by its path. */
    private class CloudLinkDecoratorService : LinkDecoratorService() {

        override fun getLinkPreview(url: String): LinkPreview {
            val uri = Uri.parse(url)
            val segments = uri.pathSegments.orEmpty()
            val id = segments.getOrNull(1).orEmpty()
            val uuid = runCatching { UUID.fromString(id) }.getOrNull()
            val (type, idName) = when (segments.firstOrNull()) {
                "company" -> DocType.SABYGET_COMPANY to if (uuid != null) "company_uuid" else "company_alias"
                "news" -> DocType.SABYGET_NEWS to "news_uuid"
                "purchase" -> DocType.SABYGET_BILL to "sale_uuid"
                "receipt" -> DocType.SABYGET_RECEIPT to null
                "nomenclature" -> DocType.SABYGET_NOMENCLATURE to "nomenclature_uuid"
                "table" -> DocType.SABYGET_QR_TABLE to "qr_table_uuid"
                "presto" -> DocType.SABYGET_QR_PRESTO to "qr_table_uuid"
                "referral" -> DocType.SABYGET_REFEREE to "referee_uuid"
                "go" -> DocType.SABYGET_GO_LINK to null
                else -> DocType.UNKNOWN to null
            }
            val parameters = HashMap<String, String>()
            if (uri.isHierarchical) uri.queryParameterNames.forEach { parameters[it] = uri.getQueryParameter(it).orEmpty() }
            if (idName != null && id.isNotEmpty()) parameters[idName] = id
            return LinkPreview(href = url, fullRef = url, docType = type.ordinal, parameters = parameters, id = uuid)
        }
    }

    companion object {
        private val service: LinkDecoratorService by lazy { CloudLinkDecoratorService() }

        @JvmStatic
        @Implementation
        fun instance(): LinkDecoratorService = service
    }
}
