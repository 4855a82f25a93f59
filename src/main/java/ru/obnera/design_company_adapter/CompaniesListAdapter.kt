/*
 * Adapts a list of companies with filter rows. It builds company cards itself and leaves every
 * other row type to the base adapter. Clicks from the holders are forwarded via onNext to the
 * wrapper's emitters.
 */
package ru.obnera.design_company_adapter

import android.view.ViewGroup

import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

class CompaniesListAdapter(private val clicksWrapper: CompaniesListClicksWrapper) : BaseItemsWithFiltersAdapter(
    onRemoveFilterAction = clicksWrapper.removeFilterClicks,
    onResetFiltersAction = clicksWrapper.resetFiltersClicks
) {
    /**
     * These three settings are copied into each CompanyHolder when it is created, so holders
     * created earlier keep the old values.
     */
    var getDistance: (Coordinates?) -> String = DefaultGetDistance
    var showChainCount: Boolean = true
    var imageViewEnabled: Boolean = true

    companion object {
        /**
         * An id resource doubles as the view type that selects CompanyHolder.
         */
        private val companyViewType: Int = ru.obnera.models.R.id.models_company_id
    }

    /**
     * Rows match when their company uuids are equal; two rows without Company data also match,
     * since both sides are null.
     */
    override fun onCheckAreItemsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean =
        (newItem.data as? Company)?.uuid == (oldItem.data as? Company)?.uuid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            companyViewType -> CompanyHolder(
                parent = parent,
                onItemClick = { clicksWrapper.companyClicks.onNext(it) },
                onShowChainCompaniesClick = { clicksWrapper.companyChainCountClicks.onNext(it) },
                getDistance = getDistance,
                showChainCount = showChainCount,
                imageViewEnabled = imageViewEnabled
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
