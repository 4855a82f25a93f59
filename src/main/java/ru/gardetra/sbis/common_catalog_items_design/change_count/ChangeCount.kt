/*
 * Holds the display state and click callbacks for a price and count control with add and remove
 * buttons, with defaults that show every part, leave text empty and do nothing on click.
 */
package ru.gardetra.sbis.common_catalog_items_design.change_count

import androidx.annotation.ColorRes
import java.math.BigDecimal

/**
 * Because equality includes the lambda fields, two instances built with different lambda objects
 * compare unequal even when every other value matches.
 */
data class ChangeCount(
    val price: BigDecimal = BigDecimal.ZERO,
    val priceVisible: Boolean = true,
    val count: String = "",
    val countVisible: Boolean = true,
    val addButtonText: String = "",
    @ColorRes
    val addButtonTextColor: Int? = null,
    val addButtonActivated: Boolean = false,
    val addButtonVisible: Boolean = true,
    val addButtonDisabled: Boolean = false,
    val onAddButtonClick: () -> Unit = {},
    val onDisabledAddButtonClick: () -> Unit = {},
    val removeButtonVisible: Boolean = true,
    val onRemoveButtonClick: () -> Unit = {},
    val isPriceMedium: Boolean = false,
    val currencySign: String = "",
    val isCheckBox: Boolean = false
)
