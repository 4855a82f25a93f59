/*
 * Displays a company's address in a list through an AddressWidget built from the parent's context.
 * The click subject is passed to the widget's setup only once, when the holder is created, so
 * rebinding a recycled holder never repeats it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about

import android.view.ViewGroup

import io.reactivex.subjects.PublishSubject

import ru.obnera.design_company_adapter.company_widgets.AddressWidget
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/** Класс холдера для отображения адреса компании */
internal class AddressHolder(
    root: ViewGroup,
    private val itemClicks: PublishSubject<CompanyWidgetType>
) : AbstractViewHolder<BaseItem<Any>>(AddressWidget(root.context).apply { setup(itemClicks) }) {
    @SuppressWarnings(value = ["UNCHECKED_CAST"])
    override fun bind(item: BaseItem<Any>) {
        // The base bind runs first; item data that is not CompanyAboutData fails the cast below
        // with ClassCastException.
        super.bind(item)
        (itemView as AddressWidget).bindData(item.data as CompanyAboutData)
    }
}
