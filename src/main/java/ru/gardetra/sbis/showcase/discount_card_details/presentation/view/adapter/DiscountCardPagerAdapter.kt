/*
 * Feeds a ViewPager2 with one DiscountCardDetailsFragment per card in the list, creating each page
 * on demand by position and telling it whether the list holds several cards.
 */
package ru.gardetra.sbis.showcase.discount_card_details.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.gardetra.sbis.showcase.discount_card_details.presentation.view.DiscountCardDetailsFragment

/**
 * Адаптер экрана подробной информации по карте.
 * Окружает [DiscountCardDetailsFragment].
 *
 * @param discountCards список информации по картам.
 * @param fragment окружающий фрагмент.
 */
internal class DiscountCardPagerAdapter(
    fragment: Fragment,
    private val discountCards: List<DiscountCardDetailsParams>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // True only for two or more cards; a single-card list gives false to its only page.
        val hasMultipleCards = discountCards.size > 1
        // ViewPager2 only asks for positions below getItemCount, so the index stays within the
        // list.
        return DiscountCardDetailsFragment
            .newInstance(discountCards[position], hasMultipleCards)
    }

    override fun getItemCount(): Int = discountCards.size
}
