package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util.RoundedCornersViewOutlineProvider

/**
 * ViewHolder для ячеек меню выбора вложений с возможностью выбора вложения по нажатию.
 *
 * @param view View для ячейки списка вложений.
 * @param isCheckable Выставляет режим, с возможностью выбора вложений.
 * @param attachmentClickListener [CheckableAttachmentClickListener] слушатель для проверки возможности выбора вложения.
 * @param attachmentSelectedListener Коллбек при выборе вложения клиентом. Параметры:
 *  [Int] - позиция вложения в списке вложений.
 *  [Boolean] - стиль показа чекбокса.
 *
 * @property binding Bind вью для ViewHolder ячейки.
 */
internal abstract class SelectableAttachmentViewHolder(
    view: View,
    private val isCheckable: Boolean,
    private val attachmentClickListener: CheckableAttachmentClickListener,
    private val attachmentSelectedListener: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * bind must run before any click, because the click listener reads this model.
     */
    private lateinit var model: CheckableAttachmentRegisterModel

    private val binding = AttachmentsSelectionOverlayElementsBinding.bind(view)

    /** Ширина ячейки в свернутом состоянии. */
    @Px
    val collapsedWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)

    /** Ширина ячейки в развернутом состоянии. */
    @Px
    val expandedWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_width)

    /** Размер области для нажатия на чекбокс в ячейке. */
    @Px
    val checkboxSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_checkbox_area_size)

    /** Радиус скругления углов ячейки */
    @Px
    private val cornerRadius: Float = itemView.resources.getDimension(R.dimen.attachmentsui_attachments_selection_view_item_corner_radius)

    /** Кнопка с чекбоксом для выбора вложения. */
    val checkbox: CheckboxCounter = binding.attachmentsUiCheckbox

    /** Иконка для показа тэгов. */
    val tagIcon: ImageView = binding.attachmentsUiTagIcon

    init {
        //скрываем если отключен показ галочки выбора
        checkbox.visibility = if (isCheckable) View.VISIBLE else View.GONE

        itemView.findViewById<View>(R.id.attachments_ui_imagePreview)?.apply {
            clipToOutline = true
            // The preview radius is reduced by the top padding so its corners follow the inner
            // edge of the rounded background. For example, 12 minus 2 gives 10.
            outlineProvider = RoundedCornersViewOutlineProvider(cornerRadius - itemView.paddingTop)
        }
        (itemView.background as GradientDrawable).cornerRadius = cornerRadius
    }

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // A non-checkable cell always requests selection. A checkable one toggles its current
            // state.
            val isChecked = if (isCheckable) !model.isChecked else true
            attachmentClickListener.updateCheckStateOnAttachmentClick(adapterPosition, isChecked).also {
                // The selection callback fires only when the listener result is non-zero and the
                // cell moves from unchecked to checked. A result of 1 is passed on as true.
                if (it == 0 || model.isChecked || !isChecked) {
                    return@also
                }
                attachmentSelectedListener.invoke(
                    adapterPosition,
                    it == 1
                )
            }
        }
    }

    @CallSuper
    open fun bind(attachment: CheckableAttachmentRegisterModel) {
        itemView.setOnClickListener(createOnClickListener())
        model = attachment
        // checkOrder feeds the counter shown in the checkbox.
        checkbox.setCount(attachment.checkOrder)
    }
}
