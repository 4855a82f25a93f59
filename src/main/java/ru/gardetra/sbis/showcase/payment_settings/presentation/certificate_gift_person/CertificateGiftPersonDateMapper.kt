package ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person

import java.util.Date
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Текст выбранной даты вручения подарочного сертификата.
 */
internal object CertificateGiftPersonDateMapper {

    /** Выбрано время по умолчанию (ближайшее доступное). */
    fun isFasterDateSelected(date: Date, defaultTime: Date?): Boolean =
        defaultTime != null && date.time == defaultTime.time

    /**
     * Дата и время вручения, например "12 марта 14:30"; для времени по умолчанию - только дата
     * ближайшего дня.
     */
    @Suppress("UNUSED_PARAMETER")
    fun formatSelectedDate(date: Date, defaultTime: Date?, resourceProvider: ResourceProvider): String =
        if (isFasterDateSelected(date, defaultTime)) {
            date.format(DateFormatTemplate.WITHOUT_YEAR)
        } else {
            "${date.format(DateFormatTemplate.WITHOUT_YEAR)} ${date.format(DateFormatTemplate.ONLY_TIME)}"
        }
}
