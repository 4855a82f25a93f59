/*
 * Shows a venue's contact details through a ContactsWidget created for the parent's context. The
 * widget receives the ContactsWidgetClicks handler once at construction, and each bind only pushes
 * new CompanyAboutData into it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about

import android.view.ViewGroup

import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.design_company_adapter.company_widgets.contacts.ContactsWidget
import ru.obnera.design_company_adapter.company_widgets.contacts.ContactsWidgetClicks
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер для контактной информации заведения.
 *
 * @property clicks события от виджета связанные с контактной информацией
 *
 * @see ContactsWidgetClicks
 *
 */
internal class ContactsHolder(
    root: ViewGroup,
    private val clicks: ContactsWidgetClicks
) : AbstractViewHolder<BaseItem<Any>>(
    ContactsWidget(
        root.context
    ).apply {
        /**
         * Done here rather than in bind, so a recycled holder keeps the same handler across
         * rebinds.
         */
        setup(clicks)
    }
) {
    override fun bind(dataModel: BaseItem<Any>) {
        // Base bind first; a payload that is not CompanyAboutData throws ClassCastException at the
        // cast.
        super.bind(dataModel)
        (itemView as ContactsWidget).bindData(dataModel.data as CompanyAboutData)
    }
}
