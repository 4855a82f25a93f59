/*
 * Adapts AdditionalProduct rows to the list view. createViewHolder builds an
 * AdditionalNomenclaturesItemHolder from the click wrapper and params held by this helper, and
 * bindToViewHolder passes each data item to that holder's bind.
 */
package ru.gardetra.sbis.additional_nomenclatures.domain.crud

import android.view.ViewGroup
import ru.gardetra.sbis.additional_nomenclatures.presentation.holder.AdditionalNomenclaturesItemHolder
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.AdditionalProduct
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class AdditionalNomenclaturesHolderHelper(
        private val clicksWrapper: ClicksWrapper,
        private val params: AdditionalNomenclaturesParams
        ) : ViewHolderHelper<AdditionalProduct, AbstractViewHolder<AdditionalProduct>> {

    override fun bindToViewHolder(data: AdditionalProduct, viewHolder: AbstractViewHolder<AdditionalProduct>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<AdditionalProduct> {
        // Every holder made by one helper gets the same clicksWrapper and params instances, so
        // click handling and display settings are fixed per helper rather than per item.
        return AdditionalNomenclaturesItemHolder(parentView, clicksWrapper, params)
    }
}
