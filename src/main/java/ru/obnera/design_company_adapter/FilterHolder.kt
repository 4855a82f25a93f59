/*
 * Shows one active company filter as a small removable chip, and tapping the chip sends the
 * filter's id to onRemoveFilter. The chip view is built once per holder with its margins and size.
 * Caption and close icon are set on every bind.
 */
package ru.obnera.design_company_adapter

import android.view.View
import android.view.ViewGroup

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

class FilterHolder(
    parent: ViewGroup,
    private val onRemoveFilter: (String) -> Unit
) : AbstractViewHolder<CompanyCharacteristic>(parent.createChipsView()) {

    override fun bind(model: CompanyCharacteristic) {
        super.bind(model)
        with(itemView as SbisChipsItemView) {
            // Copying itemConfig keeps the chip's other settings and replaces only the caption and
            // icon.
            itemConfig = itemConfig.copy(
                caption = SbisChipsCaption(model.title),
                icon = SbisChipsIcon(
                    icon = PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_navBarClose),
                    iconSize = IconSize.XS,
                    color = SbisColor.Res(ru.gardetra.sbis.design.R.color.palette_color_black3)
                )
            )
        }
        // The listener is replaced on each bind, so a recycled chip removes the filter it now
        // shows, not an earlier one.
        itemView.setOnClickListener { onRemoveClick(model, it) }
    }

    /**
     * The clicked view is ignored; only the characteristic id is passed on.
     */
    private fun onRemoveClick(characteristic: CompanyCharacteristic, @Suppress("UNUSED_PARAMETER") view: View) =
        onRemoveFilter(characteristic.id)
}

private fun ViewGroup.createChipsView(): SbisChipsItemView {
    val context = context
    return SbisChipsItemView(context).apply {
        // Every chip gets this same fixed id.
        id = R.id.obnera_design_company_adapter_chips_item_view

        // Neighbouring chips end up 12 dp apart (6 dp on each side), with 4 dp above and 10 dp
        // below.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                marginStart = SabyClientsViewUtils.getDp(6)
                topMargin = SabyClientsViewUtils.getDp(4)
                marginEnd = SabyClientsViewUtils.getDp(6)
                bottomMargin = SabyClientsViewUtils.getDp(10)
            }
        layoutParams = params

        // The chip uses the X2S inline height; its close icon comes with the item config on bind.
        chipsConfig = chipsConfig.copy(size = InlineHeight.X2S)
    }
}
