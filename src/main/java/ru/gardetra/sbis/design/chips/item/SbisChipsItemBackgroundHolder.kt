/*
 * Keeps one GradientDrawable per chip and recolors it in place whenever selection, selectability
 * or style changes. Each change method stores its input and calls update, which takes colors from
 * the current style; changeBackground returns that same drawable every time, so the chip can keep
 * a single reference.
 */
package ru.gardetra.sbis.design.chips.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsViewMode

/**
 * Фон чипса: скруглённый прямоугольник цвета стиля, выбранный - с цветом и рамкой выбора.
 */
internal class SbisChipsItemBackgroundHolder(
    private val context: Context,
    @Suppress("unused") private val styleHolder: SbisChipsItemStyleHolder,
    private var style: SbisChipsBackgroundStyle
) {

    private val drawable = GradientDrawable()
    private var isSelected = false
    private var isCanSelected = true

    /** Фон для чипса, который можно выбрать ([isCanSelected]) и нажать ([isCanPressed]). */
    fun changeBackground(isCanSelected: Boolean, @Suppress("UNUSED_PARAMETER") isCanPressed: Boolean): Drawable {
        this.isCanSelected = isCanSelected
        update()
        return drawable
    }

    /** Чипс выбран или нет. */
    fun changeSelected(selected: Boolean) {
        isSelected = selected
        update()
    }

    /** Стиль выбора. */
    fun changeSelectedStyle(style: SbisChipsBackgroundStyle, isCanSelected: Boolean) {
        this.style = style
        this.isCanSelected = isCanSelected
        update()
    }

    /** Высота чипса: скругление - половина высоты. */
    fun changeSize(height: Int) {
        // A radius of half the height gives fully round ends, for example radius 16 for height 32;
        // colors are untouched, so no update is needed.
        drawable.cornerRadius = height / 2f
    }

    /** Вид невыбранного чипса. */
    fun changeViewMode(@Suppress("UNUSED_PARAMETER") viewMode: SbisChipsViewMode, style: SbisChipsBackgroundStyle) {
        this.style = style
        update()
    }

    private fun update() {
        // A chip looks selected only if it is both selected and selectable, so an unselectable
        // chip keeps the plain fill even while selected.
        val selected = isSelected && isCanSelected
        drawable.setColor(if (selected) style.getBackgroundColorSelected(context) else style.getBackgroundColor(context))
        // Unselected chips get a zero-width stroke, which hides the border while its color is
        // still set.
        drawable.setStroke(
            if (selected) style.getBorderThicknessSelected(context) else 0,
            style.getBorderColorSelected(context)
        )
    }
}
