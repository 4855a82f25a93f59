package ru.obnera.application.presentation.intent

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Callbacks for each kind of routing data resolved from a link or QR code. Implementers must
 * handle every type except category and city.
 */
interface ProcessLoadingRoutingDataActionList {

    fun processNomenclature()

    fun processAddReview()

    /** Обработчик qr с чеком ОФД. */
    fun processQrOfdReceiptType()

    /**
     * Обрабатывает qr сервиса Presto
     *
     * @param fullUrl полная ссылка
     */
    fun processQrPrestoType(fullUrl: String)

    /**
     * Обрабатывает qr системы быстрых платежей
     *
     * @param fullUrl полная ссылка
     */
    fun processQrFastPaymentsSystemType(fullUrl: String)

    fun processBrandUnknown(preview: LinkPreview)

    fun processQrMarketOrEgaisType()

    fun processMainType()

    fun processGoLink(fullUrl: String)

    fun processPageLinkType(fullUrl: String)

    /** Переходим к сертификату */
    fun processCertificateUuidType(preview: LinkPreview)

    fun processRefereeType()

    fun processQrTableType()

    fun processNewsUuidType()

    fun processReceiptType()

    fun processCompanyType()
    fun processBillType()

    /**
     * Category and city have empty defaults, so implementers that do not route them can skip both.
     */
    fun processCategory() {}
    fun processCityType() {}
}
