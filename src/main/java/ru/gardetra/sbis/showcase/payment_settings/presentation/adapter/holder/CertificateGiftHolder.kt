/*
 * Shows a gift certificate recipient as a chooser row. The model data is a Pair of a certificate
 * and a string, and that string is passed as the third value of the chooser data. A tap emits the
 * model's type into the shared item clicks subject.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.content.Context
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.formatPhone
import ru.gardetra.sbis.showcase.payment_settings.R as PaymentSettingsR

internal class CertificateGiftHolder constructor(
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
        // The listener is set again on every bind, so a recycled view emits the type of the model
        // it now shows.
        itemView.setOnClickListener {
            itemClicks.onNext(model.type)
        }

        val data = model.data as Pair<OrderData.Certificate, String>
        val recipientName = data.first.recipientName
        val phone = data.first.phone.formatPhone()

        // A null or empty recipient name selects the personnel icon and a fixed title. Any other
        // name selects the gift icon and the text "name, phone".
        val isRecipientNameEmpty = recipientName.isNullOrEmpty()

        // Despite its name, this holds the view's Resources.
        val context = itemView.resources
        val iconCode = context.getString(
            if (isRecipientNameEmpty) {
                R.string.design_mobile_icon_menu_personnel
            } else {
                R.string.design_mobile_icon_gift_null
            }
        )
        val description = if (isRecipientNameEmpty) {
            context.getString(PaymentSettingsR.string.payment_settings_certificate_gift_item_title)
        } else {
            // joinToString uses ", " as the separator, so the name Ann and a formatted phone P
            // give "Ann, P". A null phone is dropped by listOfNotNull, which leaves just the name.
            listOfNotNull(recipientName, phone).joinToString()
        }

        (itemView as OrderFlowCommonChooserItemView).setData(
            OrderFlowCommonChooserData(
                iconCode,
                description,
                data.second
            ),
            android.R.attr.selectableItemBackgroundBorderless
        )
    }

}
