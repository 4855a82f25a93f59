/*
 * Shows a company's description by wrapping a DescriptionWidget and handing it the item's data on
 * every bind.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about

import android.view.ViewGroup

import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.design_company_adapter.company_widgets.DescriptionWidget
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/** Класс холдера для отображения описания компании */
internal class DescriptionHolder(root: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(DescriptionWidget(root.context)) {
    @SuppressWarnings(value = ["UNCHECKED_CAST"])
    override fun bind(item: BaseItem<Any>) {
        // Data of any type other than CompanyAboutData fails the cast with ClassCastException.
        super.bind(item)
        (itemView as DescriptionWidget).bindData(item.data as CompanyAboutData)
    }
}
