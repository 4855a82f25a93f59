package ru.gardetra.sbis.emoji.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorInt

import kotlin.LazyThreadSafetyMode

/**
 * Вспомогательный делегат для рисования фона выбранного эмоджи.
 *
 * @property view - вью, на которое будет добавляться фон
 * @param styleHolder холдер всех настроечных параметров компонентов эмодзи
 */
internal class EmojiSelectionBackgroundDrawer(
    private val view: View,
    styleHolder: EmojiStyleHolder
) {

    /* Кисть фона создается при первом обращении. */
    private val backgroundPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.color.selectionBackground
            style = Paint.Style.FILL
        }
    }

    /**
     * Рисует фон на канвасе, если вью выбрано.
     */
    fun drawBackgroundIfNeeded(canvas: Canvas) {
        // Nothing is drawn for unselected views, so deselecting only needs a redraw.
        if (!view.isSelected) return

        val height = view.height.toFloat()

        //в тупую используем радиус равный высоте половине, для круга, либо овала.
        val radius = height / 2

        // With the radius at half the height, the ends are semicircles. A square view gets a
        // circle and a wider one gets a pill.
        canvas.drawRoundRect(0f, 0f, view.width.toFloat(), height, radius, radius, backgroundPaint)
    }

    fun setBackgroundColor(@ColorInt color: Int){
        // An equal colour returns early to skip a needless invalidate. The read also creates the
        // paint if it does not exist yet.
        if (backgroundPaint.color == color) return
        backgroundPaint.color = color
        view.invalidate()
    }
}
