/*
 * Shows one payment option as a chooser row, with the option's icon, title and type image. An
 * arrow icon appears when the model's subType is -1. A tap emits the model's type into the shared
 * item clicks subject.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.content.Context
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.getIcon
import ru.evlaria.user_payment.model.getTitle
import ru.evlaria.user_payment.model.getTypeRes
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R

internal class PaymentVariantItemHolder constructor(
    context: Context,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(OrderFlowCommonChooserItemView(context)) {

    init {
        itemView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The model data must be a PaymentOption, or the cast throws.
        val item = model.data as PaymentOption

        val resources = itemView.resources
        with (itemView as OrderFlowCommonChooserItemView) {
            setData(
                OrderFlowCommonChooserData(
                    item.getIcon(resources),
                    item.getTitle(resources, false),
                    mainImage = item.getTypeRes(),
                    extraIcon = if (model.subType == -1) {
                        // Inside with, this is the chooser view, so the holder is named to reach
                        // its resources. Both refer to the same view.
                        this@PaymentVariantItemHolder
                            .itemView
                            .resources
                            .getString(R.string.design_mobile_icon_arrow)
                    } else {
                        ""
                    }
                ),
                android.R.attr.selectableItemBackgroundBorderless
            )
        }

        // The listener is set on every bind, so a recycled row emits the type of its current
        // model.
        itemView.setOnClickListener {
            itemClicks.onNext(model.type)
        }
    }
}
