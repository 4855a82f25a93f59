/*
 * Binds one company row: the holder creates a CompanyItemView once, and each bind turns the row's
 * Company into a CompanyItem and sets it on that view. Whether the company's chain is shown
 * decides how the two subtitle lines are filled. The distance text comes from the getDistance
 * function. Both the subtitle click and the row click are wired to the company bound last.
 */
package ru.obnera.design_company_adapter

import android.view.ViewGroup
import ru.obnera.design.view.company_item.CompanyItem
import ru.obnera.design.view.company_item.CompanyItemView
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.hasChainCompanies
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Строка компании: название, адрес, расстояние ([getDistance]) и рейтинг; у компании сети, если [showChainCount],
 * подзаголовок открывает другие заведения сети ([onShowChainCompaniesClick]). Нажатие на строку - [onItemClick].
 */
class CompanyHolder(
    parent: ViewGroup,
    private val onItemClick: (Company) -> Unit,
    private val onShowChainCompaniesClick: (Company) -> Unit,
    private val getDistance: (Coordinates?) -> String,
    private val showChainCount: Boolean,
    imageViewEnabled: Boolean,
) : AbstractViewHolder<BaseItem<Any>>(
    CompanyItemView(parent.context, isImageViewEnabled = imageViewEnabled).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The cast assumes the adapter sends only rows whose data is a Company to this holder;
        // other data throws ClassCastException.
        val company = model.data as Company
        val address = company.address.shortAddress
        // Example: with showChainCount true and a company that has chain companies, the subtitle
        // shows the chain caption and is clickable, and the address moves to the second line;
        // otherwise the subtitle is the address and the second line is empty.
        val withChain = showChainCount && company.hasChainCompanies()
        (itemView as CompanyItemView).setData(
            CompanyItem(
                title = company.name,
                subtitleText = if (withChain) {
                    itemView.resources.getString(R.string.obnera_design_company_adapter_small_chain_title)
                } else {
                    address
                },
                secondSubtitle = if (withChain) address else "",
                actionText = getDistance(company.address.coordinates),
                logoUrl = company.design.logoImage.imageUrl,
                facadeImage = company.design.facadeImage,
                headerStyle = company.design.headerStyle,
                categoryIcon = company.design.categoryIcon,
                rate = company.rate,
                subtitleClickable = withChain,
                onSubtitleClick = { onShowChainCompaniesClick(company) },
            )
        )
        // Set on every bind so that a recycled row reports the company it shows now.
        itemView.setOnClickListener { onItemClick(company) }
    }
}
