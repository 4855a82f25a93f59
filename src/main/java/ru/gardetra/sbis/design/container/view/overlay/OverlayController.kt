package ru.gardetra.sbis.design.container.view.overlay

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.watcher.Area

import timber.log.Timber

/**
 * Контроллер для управления [OverlayWithRectView], добавляет его в указанный rootView, устанавливает параметры визуализации
 * и удаляет с экрана. Может создавать новые экземпляры [OverlayWithRectView] или и возвращать уже существующий в rootView.
 */
internal class OverlayController(private val overlayView: OverlayWithRectView) {

    companion object {

        /**
         * Возвращает уже существующий контроллер для работы с [OverlayWithRectView] или создает новый.
         * Сохраняет созданный контроллер, чтобы можно было получить уже существующий при следующем вызове
         * или создает новый, если еще не был создан.
         */
        fun getOrCreate(rootView: ViewGroup): OverlayController {
            return findController(rootView) ?: createController(rootView)
        }

        private fun createController(rootView: ViewGroup): OverlayController {
            val overlayView = OverlayWithRectView(rootView.context)
            val dimOverlayController = OverlayController(overlayView)
            // The tag links the view back to its controller, so findController returns this same
            // instance while the view is attached.
            overlayView.setTag(R.id.overlay_view_owner_list_key, dimOverlayController)
            return dimOverlayController
        }

        private fun findController(rootView: ViewGroup): OverlayController? {
            // Only an overlay currently attached under rootView is found. After hide() detaches
            // it, the next getOrCreate builds a new view and controller. A missing or foreign tag
            // also leads to creation.
            return rootView.findViewById<View>(R.id.container_dim_overlay_view)
                ?.run { getTag(R.id.overlay_view_owner_list_key) as? OverlayController }
        }
    }

    /**
     * Вызвать чтобы показать overlay.
     *
     * @param isAnimated нужно ли показать оверлей с анимацией появления.
     * @param rootView во Viewgroup, куда будет добавлен overlay.
     */
    fun show(isAnimated: Boolean, rootView: ViewGroup) {
        // addView throws for a view that already has a parent, so a repeated show is ignored.
        if (overlayView.parent != null) return

        // Index 0 puts the overlay beneath the existing children, so it is drawn first.
        rootView.addView(overlayView, 0)
        if (isAnimated) {
            val fadeOutAnimation = AnimationUtils.loadAnimation(overlayView.context, R.anim.container_fade_in)
            overlayView.startAnimation(fadeOutAnimation)
        }
    }

    /**
     * Вызвать чтобы удалить overlay.
     *
     * @param isAnimated нужно ли скрыть оверлей с анимацией.
     */
    fun hide(isAnimated: Boolean) {
        if (isAnimated) {
            val fadeOutAnimation = AnimationUtils.loadAnimation(overlayView.context, R.anim.container_fade_out)
            overlayView.startAnimation(fadeOutAnimation)
        }
        // Removal runs whether or not isAnimated is set. A missing parent is only logged, so
        // calling hide twice does not throw.
        when (val parent = overlayView.parent) {
            is ViewGroup -> parent.removeView(overlayView)
            else -> Timber.e(NullPointerException("Не найден родитель OverlayWithRectView. Удаление его из родителя невозможно."))
        }
    }

    /**
     * Устанавливает параметры отображения оверлея с областями.
     */
    fun setParams(
        theAreas: List<Area> = overlayView.areas,
        bounds: Rect = overlayView.boundsRect,
        @ColorInt dimColor: Int = overlayView.dimColor,
        outerCornerRadius: Float = overlayView.outerCutCornersRadius
    ) {
        // The defaults are the current values, so any argument the caller leaves out stays
        // unchanged.
        overlayView.areas = theAreas
        overlayView.boundsRect = bounds
        overlayView.dimColor = dimColor
        overlayView.outerCutCornersRadius = outerCornerRadius
    }
}
