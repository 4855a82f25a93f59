package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Элементы для адаптера карточек: свой снимок списка, потому что презентер меняет свой список на
 * месте, а адаптер получает данные только целиком.
 */
fun prepareAttachmentItemsForComposite(items: List<AttachmentVM>): List<AttachmentVM> = items.toList()

/**
 * Адаптер карточек вложений: имя файла и, пока файл выгружается, состояние выгрузки. Нажатие на
 * выгружаемую карточку отменяет выгрузку, на остальные - открывает вложение.
 */
class AttachmentCardListAdapter : RecyclerView.Adapter<AttachmentCardListAdapter.CardViewHolder>() {

    var clickHandler: AttachmentClickHandler? = null
    var actionClickHandler: AttachmentActionClickHandler? = null
    var uploadActionClickHandler: AttachmentUploadActionClickHandler? = null

    private var items: List<AttachmentVM> = emptyList()

    /** Заменить данные списком [data] (null - пустой список) с позиции [offset]. */
    fun setData(data: List<AttachmentVM>?, offset: Int) {
        items = items.take(offset) + data.orEmpty()
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /** Передать обработчики нажатий этого адаптера адаптеру [other]. */
    fun setBindingVarsToOther(other: AttachmentCardListAdapter) {
        other.clickHandler = clickHandler
        other.actionClickHandler = actionClickHandler
        other.uploadActionClickHandler = uploadActionClickHandler
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val vm = items[position]
        val model = vm.model
        val uploadState = (vm as? AttachmentLoadStateVM)?.state
        val isUploading = uploadState != null && uploadState.description.get().orEmpty().isNotEmpty() &&
            uploadState.isError.get() != true
        holder.textView.text = listOfNotNull(model.nameWithExt(), uploadState?.description?.get()?.takeIf { it.isNotEmpty() })
            .joinToString("\n")
        holder.textView.setOnClickListener {
            if (isUploading) uploadActionClickHandler?.onCancelAttachmentUploadBtnClick(model)
            else clickHandler?.onAttachmentClick(model)
        }
        holder.textView.setOnLongClickListener { clickHandler?.onAttachmentLongClick(model) ?: false }
    }

    /** Карточка вложения. */
    class CardViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
