/*
 * Shows an advertising widget as a list row. The widget is built once per holder, added to the
 * container supplied by BaseCompanyWidgetHolder, and given the clicks subject and its padding in
 * init. Each bind then pushes the advertising list and heading from a PurchaseAdvertisingData
 * payload into it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import io.reactivex.subjects.Subject

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyWidgetHolder
import ru.obnera.design_company_adapter.company_widgets.advertising.AdvertisingWidget
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/**
 * Holder для рекламы.
 */
internal class PurchaseAdvertisingHolder(
    parent: ViewGroup,
    clicks: Subject<Advertising>
) : BaseCompanyWidgetHolder<AdvertisingWidget>(parent) {

    /**
     * Fills the row's width with wrap-content height, so the container decides the width and the
     * ads decide the height.
     */
    override val widget = AdvertisingWidget(parent.context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    init {
        container.addView(widget)
        // Runs once per holder instance rather than on every bind, so rebinding a recycled holder
        // does not hand the subject to the widget again.
        widget.setup(clicks)

        // Gives the widget 12 dp of padding on both the left and the right.
        widget.setHorizontalPadding(SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12))
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        (dataModel.data as PurchaseAdvertisingData).run {
            // The payload must be a PurchaseAdvertisingData; any other type makes this cast throw
            // ClassCastException.
            widget.bindData(advertisingList = dataList, heading = heading)
        }
    }

    /**
     * Payload the adapter places in BaseItem.data for this row type: the ads to show and the
     * heading above them.
     */
    internal data class PurchaseAdvertisingData(
        val dataList: List<@JvmSuppressWildcards Advertising>,
        val heading: String
    )
}
