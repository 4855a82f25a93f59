/*
 * Turns each consultation list element into a list row. map checks whether the element carries a
 * consultation and builds either a SupportConsultationItem shown by ConsultationHolderHelper or a
 * SupportConsultationSeparator shown by SeparatorHolderHelper. Both keep the element id, so each
 * row stays tied to its source element. The Context given at creation is used only to format
 * dates. The two private helpers inflate their layouts and copy ready strings into views, so every
 * fallback is settled during mapping.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер элементов списка обращений в Поддержку: обращение - строка с автором, темой и датой последнего
 * сообщения, разделитель - строка с его текстом.
 */
class SupportConsultationMapper @AssistedInject constructor(
    @Assisted private val context: Context
) : ItemInSectionMapper<ConsultationListElementModel, Item<*, *>> {

    override fun map(
        item: ConsultationListElementModel,
        defaultClickAction: (item: ConsultationListElementModel) -> Unit
    ): Item<*, *> {
        val consultation = item.value.consultation
        // A consultation takes priority: when one is present, the separator part of the element is
        // ignored.
        return if (consultation != null) {
            Item(mapConsultation(item.id, consultation), ConsultationHolderHelper)
        } else {
            // With no consultation, a missing separator or separator text still gives a row, with
            // empty text, instead of failing.
            Item(SupportConsultationSeparator(item.id, item.value.separator?.text.orEmpty()), SeparatorHolderHelper)
        }
    }

    /**
     * Every element gets the same section options, with dividers turned off.
     */
    override fun mapSection(item: ConsultationListElementModel): SectionOptions = Options(hasDividers = false)

    private fun mapConsultation(id: UUID, consultation: ConsultationModel): SupportConsultationItem {
        // A null title becomes an empty string, which then serves both as the message and as the
        // person fallback.
        val title = consultation.title.orEmpty()
        // person falls back to the title when the author's display name is null or blank. For
        // example, name "  " and title "Refund" give person "Refund" and message "Refund". The
        // date uses the last message date, or the creation date if that is missing. When both are
        // null, the date is an empty string.
        return SupportConsultationItem(
            id = id,
            person = consultation.author.displayName?.takeIf { it.isNotBlank() } ?: title,
            message = title,
            date = (consultation.lastMsgDate ?: consultation.createDate)
                ?.let { DateFormatUtils.formatDateAndTimeWithPrefix(context, it) }
                .orEmpty()
        )
    }
}

/**
 * Строка обращения в списке: автор [person], тема [message] и дата последнего сообщения [date].
 */
data class SupportConsultationItem(
    val id: UUID,
    val person: String,
    val message: String,
    val date: String
)

/**
 * Разделитель списка обращений с текстом [text].
 */
data class SupportConsultationSeparator(val id: UUID, val text: String)

/**
 * One stateless object is shared by every consultation row. Its view holder is an anonymous
 * subclass that only keeps the inflated view, so views are looked up by id on each bind.
 */
private object ConsultationHolderHelper : ViewHolderHelper<SupportConsultationItem, RecyclerView.ViewHolder> {

    /**
     * attachToRoot is false, so the parent only supplies layout params and RecyclerView attaches
     * the view itself.
     */
    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parentView.context)
                .inflate(R.layout.communicator_support_consultation_item, parentView, false)
        ) {}

    override fun bindToViewHolder(data: SupportConsultationItem, viewHolder: RecyclerView.ViewHolder) {
        with(viewHolder.itemView) {
            // Because of the !!, a layout that lacks any of these three ids throws
            // NullPointerException at bind time.
            findViewById<TextView>(R.id.communicator_support_consultation_list_person_text)!!.text = data.person
            findViewById<TextView>(R.id.communicator_support_consultation_list_channel_message)!!.text = data.message
            findViewById<TextView>(R.id.communicator_support_consultation_list_channel_message_date_sent)!!.text = data.date
        }
    }
}

private object SeparatorHolderHelper : ViewHolderHelper<SupportConsultationSeparator, RecyclerView.ViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parentView.context)
                .inflate(R.layout.communicator_support_consultation_separator, parentView, false)
        ) {}

    /**
     * The separator layout's root must itself be a TextView, or this cast throws
     * ClassCastException.
     */
    override fun bindToViewHolder(data: SupportConsultationSeparator, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as TextView).text = data.text
    }
}
