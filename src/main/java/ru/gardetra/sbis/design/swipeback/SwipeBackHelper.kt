package ru.gardetra.sbis.design.swipeback

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * Собирает контейнер для свайпа назад: затемнённая подложка [container] и [swipeBackLayout] поверх неё.
 * Содержимое добавляется в [swipeBackLayout], а в разметку кладётся [container].
 *
 * @param listener слушатель свайпа
 */
class SwipeBackHelper(
    context: Context,
    listener: SwipeBackLayout.SwipeBackListener
) {

    private val dimmColor = ContextCompat.getColor(context, R.color.swipe_back_dimm_background_color)

    /** Вью со свайпом. */
    val swipeBackLayout = SwipeBackLayout(context).apply {
        setOnSwipeBackListener(listener)
    }

    /** Корневой контейнер. */
    val container = FrameLayout(context).apply {
        setBackgroundColor(dimmColor)
        addView(swipeBackLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Ослабляет затемнение подложки по мере сдвига: [slideOffset] — доля ширины от 0 до 1. */
    fun animateSwipe(slideOffset: Float) {
        container.background?.alpha = ((1f - slideOffset.coerceIn(0f, 1f)) * MAX_ALPHA).toInt()
    }

    private companion object {
        const val MAX_ALPHA = 255
    }
}
