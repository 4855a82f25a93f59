package ru.gardetra.sbis.common_catalog_items_design.catalog.modifier

import java.math.BigDecimal

/**
 * Модификатор позиции в списке.
 *
 * @param text       название модификатора
 * @param price      цена модификатора
 * @param count      количество
 * @param isSelected модификатор выбран
 */
data class ModifierItemData(
    val text: String,
    val price: BigDecimal,
    val count: Int = 1,
    val isSelected: Boolean
)
