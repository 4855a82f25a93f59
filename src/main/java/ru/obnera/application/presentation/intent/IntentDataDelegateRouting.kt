/*
 * Routes a link preview to the handler for its document type, and maps QR types onto document
 * types. processLinkOpenerData first decides from preview.parameters whether an unhandled type
 * counts as an error. It then calls successAction for a fixed subset of types before dispatching.
 * Next it invokes the matching process function with actions as the receiver scope, and types with
 * no branch fall through to errorAction.
 */
package ru.obnera.application.presentation.intent

import ru.evlaria.clients.common.generated.QrType
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

fun QrType.map() = when (this) {
    QrType.QR_MARKET -> DocType.SABYGET_QR_MARKET
    QrType.QR_EGAIS -> DocType.SABYGET_QR_EGAIS
    QrType.QR_OFD_RECEIPT -> DocType.SABYGET_QR_OFD_RECEIPT
    else -> DocType.UNKNOWN
}

/**
 * Gives the enum constant's name in lower case, e.g. QR_MARKET becomes "qr_market"; as a function
 * it does not clash with the name property.
 */
fun QrType.name() = this.name.lowercase()

fun processLinkOpenerData(
    preview: LinkPreview,
    actions: ProcessLoadingRoutingDataActionList,
    successAction: () -> Unit = {},
    errorAction: () -> Unit = {}
) {
    with(actions) {
        val parameters = preview.parameters
        // An error is due only when parameters are non-empty and lack stand_to_switch, so an empty
        // map, or any map containing that key, suppresses errorAction.
        val shouldShowError = !parameters.containsKey("stand_to_switch") && !parameters.isEmpty()

        val listWithCheckedErrors = listOf(
            DocType.SABYGET_MAIN,
            DocType.SABYGET_CATEGORY,
            DocType.SABYGET_CITY,
            DocType.SABYGET_QR_TABLE,
            DocType.SABYGET_QR_EGAIS,
            DocType.SABYGET_QR_MARKET,
            DocType.SABYGET_QR_OFD_RECEIPT,
            DocType.SABYGET_QR_PRESTO,
            DocType.SABYGET_COMPANY
        )

        // successAction fires before the matching handler runs, and only for these nine types;
        // handled types such as SABYGET_NEWS or SABYGET_BILL never trigger it.
        if (preview.docType in listWithCheckedErrors) successAction()

        when (preview.docType) {
            DocType.SABYGET_MAIN -> processMainType()
            DocType.SABYGET_PAGE_LINK -> processPageLinkType(preview.fullUrl)
            DocType.SABYGET_COMPANY -> processCompanyType()
            DocType.SABYGET_NEWS -> processNewsUuidType()
            DocType.SABYGET_REFEREE -> processRefereeType()
            DocType.SABYGET_CERTIFICATE -> processCertificateUuidType(preview)
            DocType.SABYGET_CATEGORY -> processCategory()
            DocType.SABYGET_CITY -> processCityType()
            DocType.SABYGET_NOMENCLATURE -> processNomenclature()
            DocType.SABYGET_REVIEW -> processAddReview()
            DocType.SABYGET_QR_OFD_RECEIPT -> processQrOfdReceiptType()
            DocType.SABYGET_QR_FAST_PAYMENTS_SYSTEM -> processQrFastPaymentsSystemType(preview.fullUrl)
            DocType.SABYGET_QR_PRESTO -> processQrPrestoType(preview.fullUrl)
            DocType.SABYGET_QR_TABLE -> processQrTableType()
            DocType.SABYGET_QR_MARKET, DocType.SABYGET_QR_EGAIS -> processQrMarketOrEgaisType()
            DocType.SABYGET_BILL -> processBillType()
            DocType.SABYGET_RECEIPT -> processReceiptType()
            DocType.SABYGET_GO_LINK -> processGoLink(preview.href)
            DocType.BRAND_UNKNOWN -> processBrandUnknown(preview)
            else -> if (shouldShowError) errorAction()
        }
    }
}
