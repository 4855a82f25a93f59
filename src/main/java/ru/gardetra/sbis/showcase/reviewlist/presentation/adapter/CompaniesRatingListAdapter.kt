/*
 * Shows a chain's points with their ratings, plus a trailing button, and picks the holder from
 * each item's type. Items typed as the hidden-registry button get HiddenRegistryButtonHolder,
 * which pushes Unit into allCompaniesClicks. Every other type becomes a CompanyRatingHolder that
 * expects Company data. Clicks leave the adapter only through the shared AdapterClicksWrapper
 * subjects, which the presenter subscribes to.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter

import android.view.ViewGroup
import ru.obnera.design.R
import ru.obnera.design.adapter.holder.hiddenregistry.HiddenRegistryButtonHolder
import ru.obnera.models.model.Company
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.CompanyRatingCard
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.CompanyRatingView

/**
 * Лента точек сети с их рейтингом; в конце - кнопка открытия всех точек (тип obnera_design_to_hidden_registry_button).
 *
 * @param readOnly нажатия на точки не обрабатываются
 */
internal class CompaniesRatingListAdapter(
    private val clicksWrapper: AdapterClicksWrapper,
    private val readOnly: Boolean
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The view type is the item's own type value, so onCreateViewHolder can compare it with
     * resource ids.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            // Button taps are forwarded even when readOnly is set; readOnly affects only the point
            // cards.
            R.id.obnera_design_to_hidden_registry_button -> HiddenRegistryButtonHolder(parent) {
                clicksWrapper.allCompaniesClicks.onNext(Unit)
            }
            else -> CompanyRatingHolder(parent)
        }

    /** Карточка точки сети. */
    private inner class CompanyRatingHolder(parent: ViewGroup) :
        AbstractViewHolder<BaseItem<Any>>(CompanyRatingView(parent.context)) {

        /**
         * Each card gets a fixed width and height from dimension resources, because
         * CompanyRatingView is created in code and has no layout params of its own.
         */
        init {
            val resources = parent.resources
            itemView.layoutParams = ViewGroup.MarginLayoutParams(
                resources.getDimensionPixelSize(ru.gardetra.sbis.showcase.reviewlist.R.dimen.review_list_company_item_width),
                resources.getDimensionPixelSize(ru.gardetra.sbis.showcase.reviewlist.R.dimen.review_list_company_item_height)
            )
        }

        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            // Unchecked cast: a non-button item whose data is not a Company throws
            // ClassCastException here.
            val company = dataModel.data as Company
            (itemView as CompanyRatingView).setData(CompanyRatingCard(company))
            if (readOnly) {
                itemView.setOnClickListener(null)
                // Must come after setOnClickListener, because Android's setOnClickListener marks
                // the view clickable even when given null.
                itemView.isClickable = false
            } else {
                // The listener captures the bound company, so each rebind replaces it with a
                // listener for the new item.
                itemView.setOnClickListener { clicksWrapper.companyClicks.onNext(company) }
            }
        }
    }
}
