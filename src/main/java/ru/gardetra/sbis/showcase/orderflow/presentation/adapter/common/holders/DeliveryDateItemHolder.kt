/*
 * Binds a DeliveryTime item into an OrderFlowDeliveryDateTimeSubtitleView that is created in code
 * rather than inflated. The chosen time becomes the title between clock and arrow icons, and the
 * faster time is passed on unchanged. A warning text is built only when the next delivery day
 * falls after today, filled with that day and its from/till window. Clicks push the model type
 * into the itemClicks subject shared with the adapter.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.DeliveryTime
import ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.delivery_date_time.OrderFlowDeliveryDateTimeSubtitleView

/**
 * Класс-холдер для элемента "дата и время доставки" в списке подзаголовков сценария заказа.
 */
internal class DeliveryDateItemHolder(
    context: Context,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(OrderFlowDeliveryDateTimeSubtitleView(context)) {

    private fun Date.isAfterToday(): Boolean {
        return BaseDateUtils.isAfterToday(this)
    }

    /**
     * Treats the Int as minutes since midnight and places it on today's calendar, so 570 becomes
     * 9:30; seconds and milliseconds stay those of now, and the result is only ever formatted as a
     * time.
     */
    private fun Int.toTimeDate(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, this@toTimeDate / 60)
        set(Calendar.MINUTE, this@toTimeDate % 60)
    }.time

    init {
        itemView.apply {
            // The view is built without a parent, so it has no layout params yet; margin params
            // are set so the parent list can size it to its content.
            layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val resources = itemView.resources
        // Throws ClassCastException if an item of another data type reaches this holder.
        val item = model.data as DeliveryTime

        (itemView as OrderFlowDeliveryDateTimeSubtitleView).setData(
            OrderFlowCommonChooserData(
                mainIcon = resources.getString(R.string.design_mobile_icon_clock),
                titleText = item.chosenTime,
                extraIcon = resources.getString(R.string.design_mobile_icon_arrow)
            ),
            item.fasterTime,
            (if (item.workMode.nextDelivery?.day?.isAfterToday() == true) {
                // If nextDelivery or any of its day/from/till values is null, that slot in the
                // template becomes an empty string; when the day is not after today the whole
                // warning is null and orEmpty passes "".
                resources.getString(
                    ru.gardetra.sbis.showcase.orderflow.R.string.order_flow_delivery_date_time_warning_text,
                    item.workMode.nextDelivery?.day?.let {
                        DateFormatUtils.format(it, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
                    } ?: "",
                    item.workMode.nextDelivery?.from?.toTimeDate()?.let {
                        DateFormatUtils.format(it, DateFormatTemplate.ONLY_TIME)
                    } ?: "",
                    item.workMode.nextDelivery?.till?.toTimeDate()?.let {
                        DateFormatUtils.format(it, DateFormatTemplate.ONLY_TIME)
                    } ?: ""
                )
            } else null).orEmpty()
        )

        // The listener is replaced on every bind, so a reused holder reports the type of the model
        // it currently shows.
        itemView.setOnClickListener { itemClicks.onNext(model.type) }
    }
}
