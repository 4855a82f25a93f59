/*
 * Binds the cart row for the number of cutlery. The Pair model sets the counter value and the
 * title indent. Plus and minus taps do not change the count here. Each tap emits the bound count
 * and a step of +1 or -1 into ClicksWrapper, launched in the view tree's lifecycle scope.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.common_catalog_items_design.databinding.CommonCatalogItemsNumberOfCutleryViewBinding
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin

/**
 * Ячейка "Число приборов" в корзине.
 */
internal class CartCutleryItemHolder(
    private val binding: CommonCatalogItemsNumberOfCutleryViewBinding,
    private val clicksWrapper: ClicksWrapper
) : AbstractViewHolder<Any>(binding.root)
{
    private val title: TextView = binding.commonCatalogItemsDesignCartNumberOfCutleryTitle
    private val changeCountView: ChangeCountView = binding.commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView

    /** @SelfDocumented */
    constructor(
        parent: ViewGroup,
        clicksWrapper: ClicksWrapper
    ) : this(
        binding = CommonCatalogItemsNumberOfCutleryViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clicksWrapper = clicksWrapper)

    @Suppress("UNCHECKED_CAST")
    override fun bind(model: Any) {
        super.bind(model)
        // bind expects a Pair of current count and indent flag, and any other model type fails
        // this cast.
        val (count, withMargin) = model as Pair<Int, Boolean>

        // The margin is set on every bind: TITLE_MARGIN (52) goes through getSize when the flag is
        // true, 0 otherwise, so a reused holder never keeps an old indent.
        title.setLeftMargin(if (withMargin) itemView.getSize(TITLE_MARGIN) else 0)

        // The handlers capture this bind's count: at 3, plus emits (3, 1) and minus emits (3, -1).
        // The minus button is shown only above 0.
        val changeCountModel = ChangeCount(
            priceVisible = false,
            count = count.toString(),
            onAddButtonClick =  { onChangeCountClick(count, 1) },
            onRemoveButtonClick =  { onChangeCountClick(count, -1) },
            removeButtonVisible = count > 0,
        )

        changeCountView.setData(changeCountModel)
    }

    /**
     * This is looked up on each click. When the view tree has no lifecycle owner it is null, and
     * the click is dropped.
     */
    private val scope get() = ViewTreeLifecycleOwner.get(binding.root)?.lifecycleScope

    private fun onChangeCountClick(count: Int, changeValue: Int) {
        scope?.launch {
            clicksWrapper.numberOfCutleryChangerClicks.emit(count to changeValue)
        }
    }

    companion object {
        /** Отступ заголовка слева. */
        private const val TITLE_MARGIN = 52
    }
}
