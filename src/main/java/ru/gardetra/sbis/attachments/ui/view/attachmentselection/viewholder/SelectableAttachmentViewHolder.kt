package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * [RecyclerView.ViewHolder] вложения списка выбора: нажатие на ячейку выбирает вложение (или снимает выбор) через
 * [attachmentClickListener], вложение, ставшее выбранным, передаётся в [attachmentSelectedListener] своей позицией.
 *
 * @param checkboxAreaSize размер области чекбокса
 * @param isCheckable показывается ли чекбокс и снимается ли выбор повторным нажатием
 * @param isItemStrokeEnabled обводится ли выбранная ячейка
 */
abstract class SelectableAttachmentViewHolder(
    view: View,
    @Px checkboxAreaSize: Int,
    private val isCheckable: Boolean,
    private val isItemStrokeEnabled: Boolean,
    private val attachmentClickListener: CheckableAttachmentClickListener,
    private val attachmentSelectedListener: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private lateinit var model: CheckableAttachmentRegisterModel

    private val binding = AttachmentsSelectionOverlayElementsBinding.bind(view)

    /** Построитель иконок документов для заглушек. */
    protected val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep =
        DocumentIconParamsBuilder.create(view.context)

    /** Обводка выбранной ячейки. */
    private val checkedStroke = GradientDrawable().apply {
        setStroke(view.resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_stroke_width), Color.BLUE)
    }

    init {
        binding.attachmentsUiCheckbox.visibility = if (isCheckable) View.VISIBLE else View.GONE
        binding.attachmentsUiCheckbox.layoutParams.apply {
            width = checkboxAreaSize
            height = checkboxAreaSize
        }
        itemView.setOnClickListener {
            val isChecked = if (isCheckable) !model.isChecked else true
            val checkedCount = attachmentClickListener.updateCheckStateOnAttachmentClick(adapterPosition, isChecked)
            if (checkedCount != 0 && isChecked && !model.isChecked) {
                attachmentSelectedListener(adapterPosition)
            }
        }
    }

    /**
     * Заглушка превью вложения, которое не удалось показать: иконка типа файла.
     */
    protected fun setupErrorPlaceholder() {
        itemView.findViewById<SimpleDraweeView>(R.id.attachments_ui_imagePreview)
            ?.let { setupPlaceholder(model.model, documentIconParamsBuilder, it) }
    }

    /** Показать вложение [attachment] с его выбором. */
    @CallSuper
    open fun bind(attachment: CheckableAttachmentRegisterModel) {
        model = attachment
        binding.attachmentsUiCheckbox.setCount(attachment.checkOrder)
        itemView.foreground = checkedStroke.takeIf { isItemStrokeEnabled && attachment.isChecked }
    }
}
