package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Горизонтальный [LinearLayoutManager] списка выбора вложений: выбранное вложение сдвигается к ближайшему краю списка
 * так, чтобы у края оставалась область [checkboxAreaSize] (с чекбоксом соседнего вложения).
 *
 * @property checkboxAreaSize размер области чекбокса.
 */
class HorizontalShiftLayoutManager(
    context: Context,
    @Px var checkboxAreaSize: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Сдвигаются ли выбранные вложения; выключенный менеджер оставляет список на месте. */
    var isEnabled: Boolean = true

    /**
     * Сдвинуть вложение в позиции [index] к ближайшему краю списка, отступив от него на [checkboxAreaSize].
     * Вложение, которого нет на экране, только прокручивается в видимую область.
     */
    fun moveItemToClosestEdgeWithOffset(index: Int) {
        if (!isEnabled) return
        val view = findViewByPosition(index) ?: return scrollToPosition(index)
        val left = getDecoratedLeft(view)
        val right = getDecoratedRight(view)
        if (left - paddingLeft <= width - paddingRight - right) {
            scrollToPositionWithOffset(index, checkboxAreaSize)
        } else {
            scrollToPositionWithOffset(index, width - paddingLeft - paddingRight - checkboxAreaSize - (right - left))
        }
    }
}
