package ru.gardetra.sbis.design.message_view.content.crm_views.rate_view

/**
 * Просьба оценить консультацию в сервисном сообщении.
 *
 * @property rateType вид оценки
 * @property disableComment оценка без комментария
 */
data class ServiceRateData(
    val rateType: ConsultationRateType,
    val disableComment: Boolean = false
)
