package ru.gardetra.sbis.business.receipt.domain.items

import androidx.annotation.StringRes
import ru.gardetra.sbis.business.receipt.R

/**
 * Вид скидки чека.
 */
enum class DiscountType {
    /** Скидки нет. */
    NO_DISCOUNT,

    /** Одна скидка на весь чек. */
    UNIFIED,

    /** Скидки разные у позиций чека. */
    DIFFERENTIATED,

    /** Несколько скидок (по нескольким картам). */
    MULTIPLE;

    /** Заголовок скидки этого вида. */
    @StringRes
    fun getDiscountTitleRes(): Int = when (this) {
        NO_DISCOUNT -> R.string.receipt_discount_none
        UNIFIED -> R.string.receipt_discount_unified
        DIFFERENTIATED -> R.string.receipt_discount_differentiated
        MULTIPLE -> R.string.receipt_discount_multiple
    }
}
