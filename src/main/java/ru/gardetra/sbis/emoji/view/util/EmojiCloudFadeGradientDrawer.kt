package ru.gardetra.sbis.emoji.view.util

import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Помощник, предоставляющий в распоряжение view функционал рисования градиентов-затуханий боковых эмодзи.
 *
 * @param styleHolder Используемые в отрисовке стили и настройки.
 *
 * @constructor Помощник по отрисовке градиента затухания боковых эмодзи.
 */
internal class EmojiCloudFadeGradientDrawer(
    private val styleHolder: EmojiCloudStyleHolder
) {

    /**
     * Ширина градиента затухания боковых эмодзи.
     */
    @Px
    private val fadeWidth: Int = styleHolder.size.cloudFadeGradientWidth

    /**
     * Левый градиент затухания.
     */
    private val leftFade: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // The colors run from the fade color to transparent, so each fade is opaque at its view
        // edge and clears toward the middle.
        createGradient(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    /**
     * Правый градиент затухания.
     */
    private val rightFade: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        createGradient(GradientDrawable.Orientation.RIGHT_LEFT)
    }

    /**
     * Создает градиент затухания с заданной ориентацией.
     *
     * @param orientation Ориентация градиента.
     */
    private fun createGradient(orientation: GradientDrawable.Orientation) =
        GradientDrawable(orientation, intArrayOf(styleHolder.color.fadeGradient, 0))

    /**
     * Отрисовывает градиент на [canvas].
     */
    fun draw(canvas: Canvas) {
        // A new GradientDrawable starts visible, so both fades draw until
        // updateVisibilityByScrollState first runs.
        if (leftFade.isVisible) leftFade.draw(canvas)
        if (rightFade.isVisible) rightFade.draw(canvas)
    }

    /**
     * Обновляет границы отрисовки градиентов по размеру view.
     *
     * @param availableWidth Ширина view.
     * @param availableHeight Высота view.
     */
    fun updateBounds(@Px availableWidth: Int, @Px availableHeight: Int) {
        leftFade.setBounds(0, 0, fadeWidth, availableHeight)
        // Example: a width of 300 and a fade of 40 give the right fade bounds 260..300; below
        // twice the fade width the fades overlap.
        rightFade.setBounds(availableWidth - fadeWidth, 0, availableWidth, availableHeight)
    }

    /**
     * Обновляет видимость градиентов затухания по состоянию скролла наблюдаемой RV.
     *
     * Градиент затухания слева не виден, если слева нельзя проскролить далее.
     * Градиент затухания справа не виден, если справа нельзя проскролить далее.
     * Функция возвращает `true` при изменении видимости любого из градиентов.
     *
     * @param recyclerView RV, по скроллу которой производится обновление.
     */
    fun updateVisibilityByScrollState(recyclerView: RecyclerView): Boolean {
        // -1 checks scrolling toward the left and 1 toward the right; setVisible returns whether
        // visibility changed.
        val leftChanged = leftFade.setVisible(recyclerView.canScrollHorizontally(-1), false)
        val rightChanged = rightFade.setVisible(recyclerView.canScrollHorizontally(1), false)
        // Both setVisible calls run before this OR, so short-circuiting cannot skip the right
        // fade.
        return leftChanged || rightChanged
    }
}
