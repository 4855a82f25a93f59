/*
 * Shows the news attachments in the card as a nested list of names. The holder owns one inner
 * adapter that is wired to the RecyclerView once in init. Each executeBind replaces the adapter's
 * whole list from the view model. A tap on a row passes the full list, the row's current position
 * and attachmentListProvider to attachmentOpenHelper.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Вложения новости в карточке: список их названий; нажатие открывает вложение в просмотрщике вместе с остальными
 * вложениями карточки ([attachmentListProvider]).
 */
internal class NewsAttachmentViewHolder(
    binding: NewsAttachmentItemBinding,
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val attachmentListProvider: AttachmentListProvider
) : UniversalViewHolder<NewsAttachmentVM>(binding) {

    /**
     * Each holder has its own adapter instance, so lists from different cards never share state.
     */
    private val attachments = AttachmentsAdapter()

    /**
     * The layout manager and adapter are set once here, so a bind only swaps the items.
     */
    init {
        binding.newsAttachmentList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.newsAttachmentList.adapter = attachments
    }

    override fun executeBind(dataModel: NewsAttachmentVM?) {
        super.executeBind(dataModel)
        // A null model or list gives an empty list, which clears rows left over from the previous
        // binding.
        attachments.items = dataModel?.attachmentList.orEmpty()
    }

    private inner class AttachmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<AttachmentModel> = emptyList()
            set(value) {
                field = value
                // The whole list is replaced, so every row is redrawn rather than diffed.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * Rows are bare TextViews of 14sp with 8 px vertical padding, and all rows share one view
         * type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { textSize = 14f; setPadding(0, 8, 0, 8) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].name
            // Both items and bindingAdapterPosition are read when the click happens, so a tap uses
            // the list bound most recently and the row's current position rather than the one it
            // had at bind time.
            holder.itemView.setOnClickListener { view ->
                attachmentOpenHelper.openAttachment(view.context, items, holder.bindingAdapterPosition, attachmentListProvider)
            }
        }
    }
}
