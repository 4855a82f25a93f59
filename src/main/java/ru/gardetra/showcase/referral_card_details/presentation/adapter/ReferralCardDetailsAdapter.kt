/*
 * Builds the panel's list by turning each item's view id into its view type and picking a holder
 * for it. The card and the issued promocode each get their own holder. Every other type goes to
 * ContentHolder, which receives the whole click wrapper.
 */
package ru.gardetra.showcase.referral_card_details.presentation.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.presentation.adapter.holders.CardHolder
import ru.gardetra.showcase.referral_card_details.presentation.adapter.holders.ContentHolder
import ru.gardetra.showcase.referral_card_details.presentation.adapter.holders.IssuedPromocodeHolder

/**
 * Список панели реферальной карты: карта клиента, выданный промокод, условия и приглашение.
 * Тип элемента - id вида из R.
 */
class ReferralCardDetailsAdapter(
    private val clicksWrapper: AdapterClicksWrapper
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The item's type is an R.id value, and the same value is used to choose the holder below.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.referral_card_details_card_item -> CardHolder(parent)
            // Only the promocode subject is passed, so this holder cannot emit copy or share
            // clicks.
            R.id.referral_card_details_issued_promocode_item -> IssuedPromocodeHolder(parent, clicksWrapper.onPromocodeClicks)
            else -> ContentHolder(parent, clicksWrapper)
        }
}
