/*
 * Bottom-aligned content slides vertically through translationY: showing `shown` pixels means a
 * translation of content height minus shown. Each layout pass and each peekHeight change move the
 * content to the peek position. A drag intercepted past the slop moves the content, clamped
 * between fully shown and fully hidden, and release animates it back to peek. Every move publishes
 * on panelSlideSubject the visible content height as a fraction of the panel's height.
 */
package ru.gardetra.sbis.design_dialogs.movablepanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import io.reactivex.subjects.PublishSubject

/**
 * Выдвижная панель: содержимое [contentContainer] прижато к низу и выдвинуто на высоту [peekHeight].
 * Панель можно тянуть за содержимое; отпущенная, она возвращается на [peekHeight].
 */
class MovablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Контейнер содержимого панели. */
    val contentContainer: LinearLayout? = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Clickable content consumes taps, so touches on it do not reach views behind the panel.
        isClickable = true
    }

    /** Описание корня панели для специальных возможностей. */
    var rootContentDescription: CharSequence?
        get() = contentContainer?.contentDescription
        set(value) {
            contentContainer?.contentDescription = value
        }

    /** Высота, на которую выдвинута панель. */
    var peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent()
        set(value) {
            field = value
            // Animates only once laid out; before that, the next onLayout places the content
            // without animation.
            moveToPeekHeight(animate = isLaidOut)
        }

    /** Доля высоты панели, на которую выдвинуто содержимое, при каждом его сдвиге. */
    val panelSlideSubject: PublishSubject<Float> = PublishSubject.create()

    private var scrollViewProvider: (() -> View?)? = null
    private var dragStartY = 0f
    private var dragStartTranslation = 0f

    init {
        addView(contentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Задаёт источник текущего прокручиваемого списка содержимого: пока он прокручен, панель не тянется. */
    fun setProvideCurrentScrollView(provider: (() -> View?)?) {
        scrollViewProvider = provider
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass snaps to the peek position and cancels a running animation, because
        // moveToPeekHeight calls cancel.
        moveToPeekHeight(animate = false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val content = contentContainer ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the content moves under the finger
                // during the drag.
                dragStartY = ev.rawY
                dragStartTranslation = content.translationY
            }
            MotionEvent.ACTION_MOVE -> {
                // canScrollVertically(-1) is true while the list is scrolled away from its top;
                // the gesture then stays with the list.
                val scrolled = scrollViewProvider?.invoke()?.canScrollVertically(-1) == true
                // The slop is 8 dp; at density 2.0 the finger must move more than 16 px before the
                // panel takes the gesture.
                return !scrolled && kotlin.math.abs(ev.rawY - dragStartY) > TOUCH_SLOP_PX * resources.displayMetrics.density
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = contentContainer ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Clamped from 0 (fully shown) to the content height (hidden). For example, a
                // start translation of 100 and a finger moved 50 px down give 150.
                content.translationY = (dragStartTranslation + event.rawY - dragStartY).coerceIn(0f, content.height.toFloat())
                emitSlideOffset(content)
            }
            // On release, and also on cancel, the panel returns to peek from wherever it was
            // dragged.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> moveToPeekHeight(animate = true)
        }
        // Returning true keeps the rest of the gesture coming here once it has been intercepted.
        return true
    }

    private fun moveToPeekHeight(animate: Boolean) {
        val content = contentContainer ?: return
        // A height of 0 means the panel is not measured yet; onLayout repeats the call later.
        if (height == 0) return
        // Example: content 600, panel 1000, Percent(0.5) shows 500 with translation 100;
        // Percent(0.8) gives 800, capped to 600, so translation is 0.
        val shown = peekHeight.getHeight(content.height, height).coerceAtMost(content.height)
        val translation = (content.height - shown).toFloat()
        content.animate().cancel()
        if (animate) {
            content.animate().translationY(translation).setDuration(ANIMATION_DURATION)
                .setUpdateListener { emitSlideOffset(content) }.start()
        } else {
            content.translationY = translation
            emitSlideOffset(content)
        }
    }

    /** Доля высоты панели для [peekHeight]; null - панель ещё не измерена. */
    fun calculateSlideOffsetByPeekHeight(peekHeight: MovablePanelPeekHeight): Float? {
        val content = contentContainer ?: return null
        if (height == 0) return null
        // Same shown height as moveToPeekHeight, divided by the panel height: 500 / 1000 gives
        // 0.5.
        return peekHeight.getHeight(content.height, height).coerceAtMost(content.height) / height.toFloat()
    }

    private fun emitSlideOffset(content: View) {
        // A zero height is skipped so no NaN or infinity is published.
        if (height > 0) panelSlideSubject.onNext((content.height - content.translationY) / height)
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
        const val TOUCH_SLOP_PX = 8
    }
}
