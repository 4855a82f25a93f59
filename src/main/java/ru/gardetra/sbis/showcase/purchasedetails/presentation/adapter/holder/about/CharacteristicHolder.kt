/*
 * Shows company characteristics by wrapping a CharacteristicWidget; each bind runs the base bind
 * and then passes the item's data to the widget.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about

import android.view.ViewGroup

import ru.obnera.design_company_adapter.company_widgets.CharacteristicWidget
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/** Класс холдера для отображения характеристик компании */
internal class CharacteristicHolder(root: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(CharacteristicWidget(root.context)) {
    @SuppressWarnings(value = ["UNCHECKED_CAST"])
    override fun bind(item: BaseItem<Any>) {
        // The item's data must be CompanyAboutData; any other type fails the cast with
        // ClassCastException.
        super.bind(item)
        (itemView as CharacteristicWidget).bindData(item.data as CompanyAboutData)
    }
}
