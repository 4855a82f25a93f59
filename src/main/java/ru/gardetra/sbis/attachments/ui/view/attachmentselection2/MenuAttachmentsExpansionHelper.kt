package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import kotlin.math.roundToInt

/**
 * Реализует анимацию расширения/сжатия ячеек меню вложений.
 *
 * @param resources [Resources] ресурсы для получения параметров анимации.
 */
internal class MenuAttachmentsExpansionHelper(private val resources: Resources) {

    @Px private val collapsedHeight: Int = getSize(R.dimen.attachmentsui_item_size_default)
    @Px private val expandedHeight: Int = getSize(R.dimen.attachmentsui_attachments_selection_view_item_expanded_height)

    /**
     * Смещение списка для выора вложений, соответствующее дополнительной ширине раскрытых ячеек.
     * Используется для компенсации смещения списка при прогресcивном открытии ячеек.
     */
    @Px
    var pendingExpandedScrollAmount: Int = 0

    private var expansionFraction = 0f
    private var isExpanding = false

    @Px
    private fun getSize(@DimenRes size: Int): Int = resources.getDimensionPixelSize(size)

    /**
     * Linear interpolation rounded to whole pixels. For example, 100 to 200 at fraction 0.25 gives
     * 125. A fraction outside 0..1 extrapolates past either end.
     */
    private fun lerp(@Px startValue: Int, @Px endValue: Int, fraction: Float): Int =
        startValue + (fraction * (endValue - startValue)).roundToInt()

    private fun updateLayout(viewHolder: SelectableAttachmentViewHolder, @Px width: Int, @Px height: Int) {
        val itemView = viewHolder.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the params back triggers a relayout. Changing the fields alone would not.
        itemView.layoutParams = layoutParams
    }

    /**
     * Изменяет ширину и высоту всех ячеек в списке меню вложений в соответствии с заданным коэффициентом прогресса
     * развертывания ячеек [fraction] в интервале до 0 и 1.
     * Значение 0 соответствует свернутой ячейке, значение 1 - развернутой.
     */
    fun setExpansionFraction(recyclerView: RecyclerView?, viewHolders: List<SelectableAttachmentViewHolder>, fraction: Float) {
        expansionFraction = fraction
        // Direction is taken from the last end point reached exactly: 0 starts an expansion and 1
        // starts a collapse. Fractions in between keep the previous direction.
        if (fraction == 0f) {
            isExpanding = true
        }
        if (fraction == 1f) {
            isExpanding = false
        }
        viewHolders.forEach { viewHolder ->
            setExpansionFraction(viewHolder, fraction)
        }
        // The scroll compensation runs once per expansion, at its halfway point, and is then
        // cleared.
        if (isExpanding && fraction >= 0.5f && pendingExpandedScrollAmount != 0) {
            recyclerView?.smoothScrollBy(pendingExpandedScrollAmount, 0)
            pendingExpandedScrollAmount = 0
        }
    }

    /** Обновляет состояние ячейки в соответствии с ее направлением анимации и текущим коэффициентом анимации. */
    fun updateState(viewHolder: SelectableAttachmentViewHolder) {
        // A holder bound mid-animation snaps to the end state of the current direction. Whole
        // fractions, 0 and 1, are used as they are.
        val expansionFraction = when {
            expansionFraction % 1f == 0f -> expansionFraction
            isExpanding -> 1f
            else -> 0f
        }
        setExpansionFraction(viewHolder, expansionFraction)
    }

    private fun setExpansionFraction(viewHolder: SelectableAttachmentViewHolder, fraction: Float) {
        updateLayout(viewHolder,
                lerp(viewHolder.collapsedWidth, viewHolder.expandedWidth, fraction),
                lerp(collapsedHeight, expandedHeight, fraction))
    }

}
