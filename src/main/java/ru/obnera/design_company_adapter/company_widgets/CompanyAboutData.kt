package ru.obnera.design_company_adapter.company_widgets

import ru.obnera.models.model.Company

/**
 * Defaults give a wrapped block without side margins; an empty heading hides the headline.
 */
data class CompanyAboutData(
    /**
     * Компания
     */
    val company: Company,
    /**
     * Заголовок блока
     */
    val heading: String,
    /**
     * Надо ли обернуть
     */
    val separate: Boolean = true,
    /**
     * Надо ли отступ с боков
     */
    val withHorizontalMargin: Boolean = false,
    /**
     * Брендовое оформление блока
     */
    val brandStyle: Boolean = false,
    /**
     * Нажимается ли блок
     */
    val isClickable: Boolean = false
)
