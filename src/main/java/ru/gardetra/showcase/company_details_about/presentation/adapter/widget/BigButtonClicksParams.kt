package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_config.CompanyWidgetSettings

/**
 * Нажатие большой кнопки ленты: настройка кнопки [type], каталог [catalogType] и вариант заказа [orderFlowType], если кнопка их открывает.
 */
data class BigButtonClicksParams(
    val type: CompanyWidgetSettings?,
    val catalogType: CatalogType? = null,
    val orderFlowType: OrderFlowType? = null
)
