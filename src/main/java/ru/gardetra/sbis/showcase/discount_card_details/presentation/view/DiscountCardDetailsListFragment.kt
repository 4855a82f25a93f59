/*
 * Shows a pager of discount cards taken from DiscountCardDetailsListParams. newInstance stores the
 * params in the arguments bundle, and params reads them back lazily. onViewCreated adds top
 * padding insets to the root, builds the pager adapter and then wires the previous and next
 * buttons. The buttons are shown, and swiping is enabled, only when there is more than one card.
 * The binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.showcase.discount_card_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsListParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.showcase.discount_card_details.databinding.DiscountCardDetailsCardsListBinding
import ru.gardetra.sbis.showcase.discount_card_details.presentation.view.adapter.DiscountCardPagerAdapter

/**
 * Contains a list of discount cards.
 */
class DiscountCardDetailsListFragment : BaseFragment(),
    StatusBarColorKeeper,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {
    /**
     * Read once, on first access. requireArguments throws when there are no arguments, and the !!
     * throws when the parcelable is missing under the key newInstance uses.
     */
    private val params by lazy {
        requireArguments().getParcelableUniversally(
            DISCOUNT_CARD_DETAILS_LIST_PARAMS,
            DiscountCardDetailsListParams::class.java,
        )!!
    }

    private var _binding: DiscountCardDetailsCardsListBinding? = null
    /**
     * Throws a NullPointerException if accessed before onCreateView or after onDestroyView.
     */
    private val binding: DiscountCardDetailsCardsListBinding
        get() = _binding!!

    private val viewPager
        get() = binding.discountCardDetailsViewPager

    /**
     * Kept so the next button can read itemCount. It stays null until setupViewPager runs.
     */
    private var cardsAdapter: DiscountCardPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DiscountCardDetailsCardsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views once its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the root view gets inset handling, applied as top padding.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        binding.root,
                        listOf(IndentType.PADDING to Position.TOP)
                    )
                )
            )
        )
        setupViewPager(params)
        setupButtons()
    }

    /**
     * Настраивает видимость кнопок и их обработчики нажатий.
     */
    private fun setupButtons() {
        // Если карт больше 1, то показываем кнопки
        binding.discountCardDetailsButtonsContainer.isVisible = params.discountCards.size > 1
        binding.discountCardDetailsLeftButton.setOnClickListener {
            val currentItem = viewPager.currentItem
            // Stops at the first card: a tap at index 0 does nothing.
            if (currentItem > 0) {
                viewPager.setCurrentItem(currentItem - 1, true)
            }
        }
        binding.discountCardDetailsRightButton.setOnClickListener {
            val currentItem = viewPager.currentItem
            // Stops at the last card. With 3 cards the limit is 2, so a tap at index 2 does
            // nothing. With no adapter the limit is -1 and the pager never moves forward.
            if (currentItem < (cardsAdapter?.itemCount ?: 0) - 1) {
                viewPager.setCurrentItem(currentItem + 1, true)
            }
        }
    }

    /** Настраивает карусель карт. */
    private fun setupViewPager(listParams: DiscountCardDetailsListParams) {
        // The adapter gets this fragment as its host and the card list from the arguments.
        cardsAdapter = DiscountCardPagerAdapter(this, listParams.discountCards)
        viewPager.adapter = cardsAdapter
        // Если карта одна, то листать нечего
        viewPager.isUserInputEnabled = listParams.discountCards.size > 1
    }

    override fun isStatusBarLightMode(): Boolean = false

    companion object {

        private const val DISCOUNT_CARD_DETAILS_LIST_PARAMS = "DISCOUNT_CARD_DETAILS_LIST_PARAMS"

        /**
         * Stores params under the same key that params reads back, so fragments built this way
         * have the arguments the lazy read requires.
         */
        fun newInstance(params: DiscountCardDetailsListParams) =
            DiscountCardDetailsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DISCOUNT_CARD_DETAILS_LIST_PARAMS, params)
                }
            }
    }
}
