/*
 * View holder for the Cart row in the screen header. It creates an OrderFlowCommonChooserItemView
 * in code and gives it a fixed id and wrap-content margin layout params. On bind it shows the list
 * icon with the title and subtitle from CartItemData. On click it pushes the item's type into
 * itemClicks.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.content.Context
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.CartItemData

/**
 * Холдер для строки Корзина, отображаемой в шапке экрана.
 *
 */
internal class CartItemHolder(
    context: Context,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(
    OrderFlowCommonChooserItemView(context)
) {

    init {
        itemView.id = R.id.order_flow_cart_subtitle_container
        // Layout params are set here because the view is constructed directly rather than inflated
        // against a parent.
        itemView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The holder expects data of type CartItemData; any other type throws ClassCastException
        // on bind.
        val data = model.data as CartItemData
        (itemView as OrderFlowCommonChooserItemView).setData(
            OrderFlowCommonChooserData(
                mainIcon = SbisMobileIcon.Icon.smi_ListView.character.toString(),
                titleText = data.title,
                subtitleText = data.subtitle
            ),
            android.R.attr.selectableItemBackgroundBorderless
        )

        // The listener is replaced on every bind. It emits model.type, not the adapter position,
        // so subscribers identify the row by its item type.
        itemView.setOnClickListener {
            itemClicks.onNext(model.type)
        }
    }
}
