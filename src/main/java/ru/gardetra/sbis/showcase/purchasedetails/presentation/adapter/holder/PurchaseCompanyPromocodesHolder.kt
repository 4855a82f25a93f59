/*
 * Shows a company's promocodes as a list row. A PromocodesWidget is created once, added to the
 * base holder's container, and set up in init with the click subject and a background colour from
 * the theme attribute. Each bind passes the promocodes and heading from a
 * PurchaseCompanyPromocodesData payload to it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import io.reactivex.subjects.Subject

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyWidgetHolder
import ru.obnera.design_company_adapter.company_widgets.PromocodesWidget
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/**
 * Holder для промокодов компании.
 */
internal class PurchaseCompanyPromocodesHolder(
    parent: ViewGroup,
    clickObserver: Subject<Promocode>
) : BaseCompanyWidgetHolder<PromocodesWidget>(parent) {

    /**
     * Fills the row's width with wrap-content height inside the container.
     */
    override val widget = PromocodesWidget(parent.context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    init {
        container.addView(widget)
        // The colour is resolved from the theme attribute unaccentedBackgroundColor through
        // itemView. It is read once at creation, not again on each bind.
        widget.setup(clickObserver, itemView.getColorFromAttr(R.attr.unaccentedBackgroundColor))

        // Gives the widget 12 dp of padding on both the left and the right.
        widget.setHorizontalPadding(SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12))
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        (dataModel.data as PurchaseCompanyPromocodesData).run {
            // The payload must be a PurchaseCompanyPromocodesData, or the cast above throws.
            widget.bindData(promocodes = promocodes, heading = heading)
        }
    }

    /**
     * Payload the adapter places in BaseItem.data for this row: the promocodes to show and their
     * heading.
     */
    internal data class PurchaseCompanyPromocodesData(
        val promocodes: List<@JvmSuppressWildcards Promocode>,
        val heading: String
    )
}
