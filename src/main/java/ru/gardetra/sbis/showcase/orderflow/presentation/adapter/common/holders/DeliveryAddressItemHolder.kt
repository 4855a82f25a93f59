/*
 * Binds a delivery or pickup address row and turns its three tap targets into values on one shared
 * subject. The item carries a DeliveryAddressItemParams. The holder picks the icon and subtitle
 * from the delivery type and passes the address, price and pickup terms to the subtitle view.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.content.Context
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.delivery_address.OrderFlowDeliveryAddressSubtitleView

internal class DeliveryAddressItemHolder(
    context: Context,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(OrderFlowDeliveryAddressSubtitleView(context)) {

    init {
        // The view is created from a context with no parent, so wrap-content layout params are
        // assigned here.
        itemView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val params = model.data as DeliveryAddressItemParams
        (itemView as OrderFlowDeliveryAddressSubtitleView).setData(
            data = OrderFlowCommonChooserData(
                mainIcon = if (params.deliveryType == DeliveryType.SELF_PICKED) {
                    // SELF_PICKED gets the geotag icon and the pickup subtitle; every other
                    // delivery type gets the truck icon and the delivery text.
                    SbisMobileIcon.Icon.smi_geoTag.character.toString()
                } else SbisMobileIcon.Icon.smi_SwipeTruck.character.toString(),
                titleText = params.viewAddress,
                subtitleText = itemView.resources.getString(
                    if (params.deliveryType == DeliveryType.SELF_PICKED) {
                        R.string.order_flow_self_pickup_type_text
                    } else R.string.order_flow_delivery_type_text
                ),
                deliveryPrice = params.deliveryPrice,
                onDeliveryPriceClick = { itemClicks.onNext(R.id.order_flow_delivery_price_subtitle) },
            ),
            pickUpTermsText = params.pickUpTerms,
            onPickUpTermsClick = { itemClicks.onNext(R.id.order_flow_pickup_terms_subtitle) }
        )
        // Row taps emit the item's type, while the price and pickup-terms taps emit view ids.
        // Subscribers tell the three apart by the value they receive on the same subject.
        itemView.setOnClickListener { itemClicks.onNext(model.type) }
    }
}
