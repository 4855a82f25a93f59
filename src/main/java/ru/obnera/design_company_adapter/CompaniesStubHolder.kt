/*
 * Shows an empty-result placeholder in the company list, with a message and a reset-filter action
 * that calls the given callback.
 */
package ru.obnera.design_company_adapter

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

class CompaniesStubHolder(
    parent: ViewGroup,
    private val resetFiltersClick: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(parent.createStubView()) {

    /**
     * Content is rebuilt from resources on each bind; the model itself is only passed to the base
     * class.
     */
    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        with(itemView.resources) {
            val resetFilter = getString(R.string.obnera_design_company_adapter_reset_the_filter)
            // The reset label serves as both the details text and the action key, so the callback
            // is tied to that same text.
            val stubContent = ResourceImageStubContent.createContent(
                message = getString(ru.gardetra.sbis.viper.R.string.viper_no_items_found_placeholder),
                details = resetFilter,
                actions = mapOf(resetFilter to resetFiltersClick)
            )

            (itemView as StubView).setContent(stubContent)
        }
    }
}

/**
 * Creates the StubView that bind casts itemView to, painted with the theme's unaccented background
 * color.
 */
private fun ViewGroup.createStubView(): View = StubView(context).apply {
    setBackgroundColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))
}
