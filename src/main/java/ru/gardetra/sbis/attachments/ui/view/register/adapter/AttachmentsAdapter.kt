/*
 * Binds attachment view holders. Each view type combines the attachment's type flag with a flag
 * for the last "more" cell. In REGISTRY mode, updateLimitItem works out how many cells fit the
 * given width. When not all of them fit, itemCount is cut to that many and the last visible cell
 * becomes the "more" cell, carrying a VisibleLimitModel. Upload progress arrives as an Int
 * payload, so only the progress is refreshed. The delete, restart and error toggles apply to all
 * cells. updateLimitItem needs the adapter to be attached first.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.POSITION_LAST_AND_MORE_FLAG
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.applyMargin
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.resolveViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.typeFlag
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel

/**
 * Адаптер вложений [ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView]. В режиме реестра
 * показывает столько вложений, сколько помещается по ширине, последнее видимое заменяется
 * счётчиком "и ещё N" (если [showRemainCount]).
 */
internal class AttachmentsAdapter(
    var isRoundedCorners: Boolean,
    private val showRemainCount: Boolean
) : RecyclerView.Adapter<AttachmentViewHolder>() {

    /** Режим отображения вложений. */
    var mode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT

    /** Слушатель действий над вложениями. */
    var actionListener: AttachmentsActionListener? = null

    private var attachments: List<AttachmentRegisterModel> = emptyList()
    /**
     * 0 means no limit. Any value outside 1 until attachments.size also shows every attachment.
     */
    private var visibleCount = 0
    /**
     * Passed to each holder on bind. A remainCount above 0 marks the last visible cell as the
     * "more" cell.
     */
    private var limitModel = NO_LIMIT
    private var isFadeAnimationDisabled = false
    private var isDeletable = false
    private var isErrorVisible = false
    private var isRestartable = false
    /**
     * Set on attach. Until then, updateLimitItem cannot measure anything and removes any limit.
     */
    private var resources: Resources? = null
    /**
     * One cache shared by every holder this adapter creates.
     */
    private val generatePreviewExceptionCache = AttachmentGeneratePreviewExceptionCache()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        resources = recyclerView.resources
    }

    /**
     * With 7 attachments and visibleCount 4, the list shows 4 cells. With visibleCount 0 or 7, it
     * shows all 7.
     */
    override fun getItemCount(): Int =
        if (visibleCount in 1 until attachments.size) visibleCount else attachments.size

    /**
     * ORing in the flag gives the "more" cell a view type separate from ordinary cells of the same
     * attachment type.
     */
    override fun getItemViewType(position: Int): Int =
        typeFlag(attachments[position].type) or if (isMoreItem(position)) POSITION_LAST_AND_MORE_FLAG else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        resolveViewHolder(parent, viewType, mode, generatePreviewExceptionCache, isRoundedCorners, showRemainCount)

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]
        // Margins depend on where the cell sits in the visible range, so they are set on every
        // bind.
        holder.itemView.applyMargin(viewPosition(position), mode)
        holder.bind(attachment, limitModel, actionListener, isFadeAnimationDisabled)
        // These views are optional, and layouts without them skip the step. The listeners capture
        // this position's attachment and are replaced on each bind.
        holder.itemView.findViewById<View?>(R.id.attachments_ui_delete)?.apply {
            isVisible = isDeletable
            setOnClickListener { actionListener?.onAttachmentDelete(attachment) }
        }
        holder.itemView.findViewById<View?>(R.id.attachments_ui_restart)?.apply {
            isVisible = isRestartable
            setOnClickListener { actionListener?.onAttachmentRestart(attachment) }
        }
        holder.itemView.findViewById<View?>(R.id.attachments_ui_error)?.isVisible = isErrorVisible
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts. An Int updates the progress without a full rebind. No
        // payload, or any other kind, falls back to the full bind.
        val progress = payloads.lastOrNull() as? Int
        if (progress != null) holder.updateProgress(progress) else onBindViewHolder(holder, position)
    }

    /** Установить список вложений. */
    fun submitList(attachments: List<AttachmentRegisterModel>?) {
        this.attachments = attachments.orEmpty()
        notifyDataSetChanged()
    }

    /** Показать прогресс выгрузки [progress] вложения с локальным идентификатором [id]. */
    fun updateProgress(id: UUID, progress: Int) {
        // Attachments hidden behind the "more" cell get no progress notification. An unknown id
        // gives -1 and is skipped.
        val index = attachments.indexOfFirst { it.id.localUuid == id }
        if (index in 0 until itemCount) notifyItemChanged(index, progress)
    }

    /** Пересчитать число видимых вложений для ширины [width] списка. */
    fun updateLimitItem(width: Int) {
        val res = resources
        // Without resources, outside registry mode, or with no measured width, every attachment is
        // shown.
        if (res == null || mode != AttachmentsViewMode.REGISTRY || width <= 0) {
            applyLimit(0, NO_LIMIT)
            return
        }
        val itemSize = res.getDimensionPixelSize(mode.size)
        val start = res.getDimensionPixelSize(R.dimen.attachmentsui_item_start_margin_default)
        val middle = res.getDimensionPixelSize(R.dimen.attachmentsui_item_middle_margin_default)
        val end = res.getDimensionPixelSize(R.dimen.attachmentsui_item_end_margin_default)
        // Solves n*(item+2*middle) - 2*middle <= width - start - end for n, with a minimum of 1.
        // For example, width 1000, start and end 16, middle 4 and item 100 give 976 / 108 = 9
        // cells.
        val fits = ((width - start - end + 2 * middle) / (itemSize + 2 * middle)).coerceAtLeast(1)
        if (attachments.size <= fits) {
            applyLimit(0, NO_LIMIT)
        } else {
            // With 12 attachments and 9 that fit, 9 cells show. The ninth counts 12 - 9 + 1 = 4:
            // the three hidden attachments plus the one it replaces.
            applyLimit(fits, VisibleLimitModel(itemSize, attachments.size - fits + 1))
        }
    }

    /** Показывать все вложения без счётчика. */
    fun resetLimitModel() = applyLimit(0, NO_LIMIT)

    /**
     * Each toggle rebinds every cell, because the flag is read only in onBindViewHolder.
     */
    fun setAttachmentsDeletable(isRemovable: Boolean) {
        isDeletable = isRemovable
        notifyDataSetChanged()
    }

    fun setAttachmentsErrorVisible(isErrorVisible: Boolean) {
        this.isErrorVisible = isErrorVisible
        notifyDataSetChanged()
    }

    fun setAttachmentsRestartable(isRestartable: Boolean) {
        this.isRestartable = isRestartable
        notifyDataSetChanged()
    }

    /** Показывать превью без fade-анимации. */
    fun disableFadeAnimation() {
        // Does not notify, so only cells bound after this call skip the fade.
        isFadeAnimationDisabled = true
    }

    private fun applyLimit(count: Int, model: VisibleLimitModel) {
        // Notifies only when the count or the model differs by equals. A repeated width
        // measurement with the same result therefore does not rebind.
        if (visibleCount != count || limitModel != model) {
            visibleCount = count
            limitModel = model
            notifyDataSetChanged()
        }
    }

    /**
     * True only for the last visible cell, and only while a limit with a remaining count is
     * active.
     */
    private fun isMoreItem(position: Int) =
        limitModel.remainCount > 0 && position == itemCount - 1

    /**
     * The "more" check comes first, so under a limit the last cell gets its own margin kind. A
     * single cell without a limit counts as first.
     */
    private fun viewPosition(position: Int) = when {
        isMoreItem(position) -> AttachmentViewPosition.POSITION_LAST_AND_MORE
        position == 0 -> AttachmentViewPosition.POSITION_FIRST
        position == itemCount - 1 -> AttachmentViewPosition.POSITION_LAST
        else -> AttachmentViewPosition.POSITION_MIDDLE
    }

    private companion object {
        /**
         * Zero size and zero remaining count, meaning there is no "more" cell.
         */
        val NO_LIMIT = VisibleLimitModel(0, 0)
    }
}
