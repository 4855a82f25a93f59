/*
 * Adapter for the header rows of the order checkout screen. Each item's type is a resource id that
 * picks the holder. Most holders push into the shared itemClicks subject, and the
 * participant-count holder pushes into changeCountClicks. Any other type goes to the payment
 * settings holder provider, and an empty View is used when that returns null.
 * setContentWithDiffUtil swaps the list and reports only the rows that changed, matching rows by
 * the same type id.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsViewHolderProvider
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.CartItemHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.CertificateTitleHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.CourseDetailHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.CourseUsersCountHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.CourseUsersHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.DateItemHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.DeliveryAddressItemHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.DeliveryDateItemHolder
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders.MasterItemHolder

/**
 * Адаптер шапки оформления заказа: тип элемента (id) задаёт холдер; строки настроек оплаты
 * создаёт [paymentSettingsViewHolderProvider].
 */
internal class SubtitleListAdapter(
    private val clicksWrapper: AdapterClicksWrapper,
    private val paymentSettingsViewHolderProvider: PaymentSettingsViewHolderProvider,
    private val paymentSettingsClicksWrapper: PaymentSettingsAdapterClicksWrapper,
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The view type is the item's type id itself, so one id drives both holder choice in
     * onCreateViewHolder and row identity in the diff.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        val clicks = clicksWrapper.itemClicks
        return when (viewType) {
            R.id.order_flow_cart_subtitle -> CartItemHolder(parent.context, clicks)
            R.id.order_flow_master_subtitle -> MasterItemHolder(parent, clicks)
            R.id.order_flow_date_subtitle -> DateItemHolder(parent, clicks)
            R.id.order_flow_delivery_address_subtitle -> DeliveryAddressItemHolder(parent.context, clicks)
            R.id.order_flow_delivery_date_item -> DeliveryDateItemHolder(parent.context, clicks)
            R.id.order_flow_certificate_title_item -> CertificateTitleHolder(parent, clicks)
            R.id.order_flow_course_common_subtitle -> CourseDetailHolder(parent)
            R.id.order_flow_users_subtitle -> CourseUsersHolder(parent, clicks)
            // Only this holder gets changeCountClicks, which carries the new participant count
            // instead of a row type; the presenter stores that count and rebuilds the rows.
            R.id.order_flow_users_count_subtitle -> CourseUsersCountHolder(parent.context, clicksWrapper.changeCountClicks)
            else -> paymentSettingsViewHolderProvider.getHolder(parent, viewType, paymentSettingsClicksWrapper)
                ?: AbstractViewHolder(View(parent.context))
        }
    }

    /** Заменить содержимое, оповестив список только об изменившихся строках. */
    fun setContentWithDiffUtil(newContent: List<BaseItem<Any>>) {
        // The old list goes into a local so the diff callback compares it with the new list;
        // calculateDiff runs right here, before setContent replaces the content.
        val oldContent = content
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldContent.size
            override fun getNewListSize() = newContent.size
            // Identity is the type id alone; the presenter's own header rows use each type at most
            // once. Example: the date row changing from 10:00 to 11:00 keeps its type, so
            // areContentsTheSame is false and the row is reported as changed rather than removed
            // and inserted.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldContent[oldPosition].type == newContent[newPosition].type
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldContent[oldPosition] == newContent[newPosition]
        })
        // The new list is installed before dispatching, so the adapter already returns the new
        // items when RecyclerView reacts to the dispatched updates.
        setContent(newContent, false)
        diff.dispatchUpdatesTo(this)
    }
}
