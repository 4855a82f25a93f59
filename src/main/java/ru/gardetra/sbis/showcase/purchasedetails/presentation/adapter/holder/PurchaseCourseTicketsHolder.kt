/*
 * Binds one ticket row of the purchase details list: bind casts the item's data to TicketsData and
 * fills a title, a plural link caption and the link itself. The isEventType flag chooses between
 * event and course strings for both texts. The count only changes the caption's plural form. Child
 * views are taken from the inflated binding once and reused on every bind.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.richtext.view.RichTextView
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsCourseTicketsItemBinding

/**
 * ViewHolder для билета(ов) на курс
 */
internal class PurchaseCourseTicketsHolder(
    parent: ViewGroup,
    binding: PurchaseDetailsCourseTicketsItemBinding = PurchaseDetailsCourseTicketsItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Views are read from the binding once at construction, so bind only assigns text and does no
     * lookups.
     */
    private val titleView: TextView = binding.purchaseDetailsCourseTicketsTitle
    private val ticketsLinkTitleView: TextView = binding.purchaseDetailsCourseTicketsLinkTitle
    private val ticketsLinkView: RichTextView = binding.purchaseDetailsCourseTicketsLink

    /**
     * Throws ClassCastException if the item's data is not TicketsData, so only items carrying
     * TicketsData can be bound here.
     */
    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        (dataModel.data as TicketsData).let {
            titleView.text = itemView.resources.getString(
                if (it.isEventType) {
                    R.string.purchase_details_course_tickets_title_event
                } else {
                    R.string.purchase_details_course_tickets_title_course
                }
            )
            // getQuantityText picks the plural form for count under the current locale's rules, so
            // count 1 and count 5 can give differently worded captions.
            ticketsLinkTitleView.text = itemView.resources.getQuantityText(
                if (it.isEventType) {
                    R.plurals.purchase_details_course_tickets_link_title_event
                } else {
                    R.plurals.purchase_details_course_tickets_link_title_course
                },
                it.count
            )
            ticketsLinkView.text = it.ticketsUrl
        }
    }

    /**
     * Модель данных для отображения билетов
     * @param isEventType - флаг для идентификации билетов на курс или билетов на мероприятие
     * @param count - количество билетов
     * @param ticketsUrl - ссылка на билети
     */
    internal data class TicketsData(
        val isEventType: Boolean,
        val count: Int,
        val ticketsUrl: CharSequence
    )
}
