/*
 * Lays out selectable attachment cells in a RecyclerView and diffs submitted lists by attachment
 * id. Layout settings are handed to each view holder only when it is created. Because of this,
 * every setter calls refresh(), which drops pooled holders and rebinds everything. A click goes
 * from a holder to the current clickListener, which returns the checked count. A position that
 * became selected then goes to attachmentSelectedListener.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableImageAttachmentViewHolder

/**
 * Адаптер вью выбора вложений [AttachmentsSelectionView]: ячейки размером [previewWidth] x [previewHeight] с отступами
 * [itemMarginHorizontal] по бокам. Смена настроек перерисовывает все ячейки.
 */
internal class AttachmentsSelectionAdapter :
    ListAdapter<CheckableAttachmentRegisterModel, SelectableAttachmentViewHolder>(DiffCallback) {

    @Px var previewWidth: Int = 0
        set(value) { field = value; refresh() }

    @Px var previewHeight: Int = 0
        set(value) { field = value; refresh() }

    @Px var checkboxAreaSize: Int = 0
        set(value) { field = value; refresh() }

    @Px var itemMarginHorizontal: Int = 0
        set(value) { field = value; refresh() }

    var itemStrokeEnabled: Boolean = true
        set(value) { field = value; refresh() }

    var adjustItemWidth: Boolean = false
        set(value) { field = value; refresh() }

    /** Получает позицию вложения, ставшего выбранным. */
    var attachmentSelectedListener: (Int) -> Unit = {}

    private var isCheckable = true

    /**
     * The default returns 0, meaning the check state did not change. Until a real listener is set,
     * clicks never report a selection.
     */
    private var clickListener = CheckableAttachmentClickListener { _, _ -> 0 }

    /** Можно ли выбирать вложения. */
    fun setCheckable(isCheckable: Boolean) {
        this.isCheckable = isCheckable
        refresh()
    }

    /** Слушатель нажатий на вложения. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        clickListener = listener
    }

    // Ячейки создаются с текущими настройками, поэтому при их смене создаются заново.
    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        // The pool is cleared because notifyDataSetChanged alone could reuse pooled holders built
        // with the old sizes. With no attached RecyclerView, only the notify happens.
        recyclerView?.recycledViewPool?.clear()
        notifyDataSetChanged()
    }

    /**
     * Held only while attached, so refresh can reach the view pool.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttachmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.attachments_selection_item, parent, false)
        // Each cell takes its width plus both margins in the row. For example, previewWidth 120
        // and itemMarginHorizontal 8 take 136 px.
        view.layoutParams = RecyclerView.LayoutParams(previewWidth, previewHeight).apply {
            leftMargin = itemMarginHorizontal
            rightMargin = itemMarginHorizontal
        }
        // The lambdas read clickListener and attachmentSelectedListener at click time. A listener
        // set later therefore reaches existing holders, which is why setting it needs no refresh.
        return SelectableImageAttachmentViewHolder(
            view,
            previewWidth,
            previewHeight,
            checkboxAreaSize,
            isCheckable,
            itemStrokeEnabled,
            adjustItemWidth,
            { position, isChecked -> clickListener.updateCheckStateOnAttachmentClick(position, isChecked) },
            { attachmentSelectedListener(it) }
        )
    }

    override fun onBindViewHolder(holder: SelectableAttachmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Items are the same when their attachment ids match. Contents use data-class equality, so a
     * change in isChecked or checkOrder rebinds the cell.
     */
    private object DiffCallback : DiffUtil.ItemCallback<CheckableAttachmentRegisterModel>() {
        override fun areItemsTheSame(oldItem: CheckableAttachmentRegisterModel, newItem: CheckableAttachmentRegisterModel) =
            oldItem.model.id == newItem.model.id

        override fun areContentsTheSame(oldItem: CheckableAttachmentRegisterModel, newItem: CheckableAttachmentRegisterModel) =
            oldItem == newItem
    }
}
