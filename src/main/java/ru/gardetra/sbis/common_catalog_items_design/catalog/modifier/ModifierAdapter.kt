/*
 * Shows each modifier as one full-width text line built from its name, an optional count and an
 * optional formatted price.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog.modifier

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Список модификаторов позиции: название, количество (если больше одного) и цена.
 */
internal class ModifierAdapter : AbstractListAdapter<ModifierItemData, ModifierAdapter.ModifierHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifierHolder =
        ModifierHolder(
            SbisTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        )

    internal class ModifierHolder(private val view: SbisTextView) : AbstractViewHolder<ModifierItemData>(view) {

        override fun bind(dataModel: ModifierItemData) {
            super.bind(dataModel)
            // The multiplier appears only above one: count 3 gives " ×3", while count 1 or 0 gives
            // nothing.
            val count = if (dataModel.count > 1) " ×${dataModel.count}" else ""
            // Any non-zero price, negative included, is appended after a space via MoneyDecorator,
            // whose showEmptyDecimals flag follows hasFraction of the price. A zero price adds
            // nothing, so "Cheese" with count 2 and price 0 reads "Cheese ×2".
            val price = if (dataModel.price.signum() != 0) {
                " " + MoneyDecorator(view.context, dataModel.price) {
                    showEmptyDecimals = dataModel.price.hasFraction()
                }.formattedValue
            } else {
                ""
            }
            view.text = dataModel.text + count + price
        }
    }
}
