/*
 * Implements the fragment provider contract by delegating to the details list fragment's factory,
 * so callers outside the module get a fragment without referencing its concrete class.
 */
package ru.gardetra.sbis.showcase.discount_card_details.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsFragmentProvider
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsListParams
import ru.gardetra.sbis.showcase.discount_card_details.presentation.view.DiscountCardDetailsListFragment

/**
 * Основной интерфейс подключаемого модуля детальной информации о карте лояльности
 *
 */
class DiscountCardDetailsFeature : DiscountCardDetailsFragmentProvider {
    /**
     * The params object is passed through unchanged; this class adds no state or checks.
     */
    override fun getDiscountCardDetailsFragment(params: DiscountCardDetailsListParams): Fragment =
            DiscountCardDetailsListFragment.newInstance(params)
}
