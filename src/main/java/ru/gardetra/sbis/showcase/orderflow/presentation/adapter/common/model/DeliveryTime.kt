package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model

import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode

/**
 * Модель данных элемента адаптера "Дата и время доставки".
 */
internal data class DeliveryTime(
    val chosenTime: String,
    val fasterTime: String,
    val workMode: DeliveryWorkMode
)
