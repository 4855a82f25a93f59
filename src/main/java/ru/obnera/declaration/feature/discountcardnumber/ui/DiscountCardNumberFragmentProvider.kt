package ru.obnera.declaration.feature.discountcardnumber.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.discountcard.DiscountCardNumberModel

/**
 * Декларация фичи экрана номера скидочной карты.
 */
interface DiscountCardNumberFragmentProvider : Feature {

    /**
     * Фрагмент с номером скидочной карты [discountCardNumberModel], или null, если показать его нельзя.
     */
    fun getDiscountCardNumberFragment(discountCardNumberModel: DiscountCardNumberModel): Fragment?
}
