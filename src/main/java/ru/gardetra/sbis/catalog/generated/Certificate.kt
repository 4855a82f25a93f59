package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Инфо о сертификате
 */
@Keep
data class Certificate(
    var personalTicket: CertificatePersonalTicket? = null,

    var spentTicket: CertificateSpentTicket? = null,

    /**
     * Количество возможных посещений в день
     */
    var visitsPerDay: CertificateVisitsPerDay? = null,

    var usagePlaces: CertificateUsagePlaces? = null,

    /**
     * Массив УИД точек продаж в которых можно использовать
     */
    var usageSalesPoints: ArrayList<String>? = null,

    /**
     * Номинальная сумма
     */
    var amount: Double? = null,

    var nameOnImage: Boolean? = null,

    var amountOnImage: Boolean? = null,

    var prefix: String? = null,

    var barcode: String? = null,

    /**
     * Длительность/срок действия
     */
    var duration: CertificateDuration? = null,

    /**
     * Заморозка (приостановка гашения)
     */
    var freezing: CertificateFreezing? = null,

    /**
     * Время использования (часы, период продажи билета)
     */
    var visitTime: ArrayList<CertificateVisitTime>? = null,

    /**
     * Вид билета
     */
    var typeTicket: CertificateTypeTicket? = null,

    /**
     * Возможность пополнения
     */
    var replenishable: CertificateReplenishable? = null,

    /**
     * Автоматическое возвращение на склад
     */
    var autoReturnToWarehouse: Boolean? = null,

    /**
     * Необходимо ли подтверждение
     */
    var confirmationRequired: Boolean? = null
)
