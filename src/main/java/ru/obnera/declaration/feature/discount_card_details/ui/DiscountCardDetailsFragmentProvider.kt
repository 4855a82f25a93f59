package ru.obnera.declaration.feature.discount_card_details.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи создания фрагментов с детальной информацией о скидочных картах
 * @see DiscountCardDetailsParams
 */
interface DiscountCardDetailsFragmentProvider : Feature {

    /**
     * Получение фрагмента с деталями
     *
     * @param params [DiscountCardDetailsListParams]
     */
    fun getDiscountCardDetailsFragment(params: DiscountCardDetailsListParams): Fragment
}
