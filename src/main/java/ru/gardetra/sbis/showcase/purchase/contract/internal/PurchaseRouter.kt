package ru.gardetra.sbis.showcase.purchase.contract.internal

import java.util.Calendar
import java.util.Date
import java.util.UUID
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange

/**
 * Контракт роутера модуля покупок.
 */
interface PurchaseRouter {

    /**
     * Перейти к экрану с общими платежными заказами на курсы и согласием на рассылку
     */
    fun toOrderFlow(params: OrderFlowParams)

    /**
     * Перейти на экран оформления курса
     */
    fun toCourseDetails(params: CourseDetailsParams)

    /**
     * Перейти к экрану детального просмотра покупки.
     */
    fun toPurchaseDetails(item: Purchase)

    /**
     * Перейти на экран статистики покупок
     */
    fun toPurchaseStats()

    /**
     * Перейти к настройкам
     */
    fun toCameraSettings()

    /**
     * Открыть экран со сканером qr - кодов
     */
    fun toCodeReader()

    /**
     * Перейти на страницу просмотра чека
     */
    fun toCertificateDetailsFragment(certificateUuid: UUID)

    /**
     * Показать компактный выбор периода.
     */
    fun showCompactPeriodPicker(
        startValue: Calendar? = null,
        endValue: Calendar? = null,
        displayedRanges: List<SbisPeriodPickerRange>? = null,
        onPeriodSelected: (Date?, Date?) -> Unit
    )
}
