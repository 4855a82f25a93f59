package ru.gardetra.sbis.catalog_common.view

import androidx.activity.ComponentActivity
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import unnamed.SwipeBackHelper

/**
 *  Кастомный слушатель события свайп назад.
 *  [activity] - Активити которое отображает фрагмент для свайпа назад.
 *  [getBackground] - Фон который используется при неактивном скрытии.
 *  [getTransparentBackground] - Фон который используется при активном жесте свайпа назад.
 *  [setBackground] - Сеттер фона находящийся за фрагментом.
 *  [onViewPositionChanged] - Слушатель перемещения фрагмента который свайпается назад.
 */
internal class CustomSwipeBackListener<T>(
    private val activity: ComponentActivity,
    private val getBackground: T,
    private val getTransparentBackground: T,
    private val setBackground: (T) -> Unit,
    private val onViewPositionChanged: (Float, Float) -> Unit,
) : SwipeBackLayout.SwipeBackListener {

    /**
     * isStartDraw is set while a drag shows the transparent background. wasEndSwipe marks a swipe
     * that ended without going back, so its return to zero does not set the background a second
     * time.
     */
    private var isStartDraw = false
    private var wasEndSwipe = false

    override fun onEndSwipe(isBack: Boolean) {
        if (!isBack) {
            wasEndSwipe = true
            setBackground(getBackground)
        }
    }

    override fun onStartSwipe() {
        SwipeBackHelper.onStartSwipe(this)
    }

    override fun onViewGoneBySwipe() {
        // Back is dispatched first, then the background behind the fragment is restored.
        activity.onBackPressedDispatcher.onBackPressed()
        setBackground(getBackground)
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        when {
            // The transparent background is applied once per drag, at the first nonzero offset,
            // and not while settling after a cancelled swipe.
            fractionScreen > 0 && !isStartDraw && !wasEndSwipe -> {
                isStartDraw = true
                getTransparentBackground?.let(setBackground)
            }
            fractionScreen == 0f && isStartDraw -> {
                isStartDraw = false
                // After a cancelled swipe, onEndSwipe already restored the background, so only the
                // flag is cleared.
                if (!wasEndSwipe) {
                    getBackground?.let(setBackground)
                } else {
                    wasEndSwipe = false
                }
            }
        }
        onViewPositionChanged.invoke(fractionAnchor, fractionScreen)
    }
}
