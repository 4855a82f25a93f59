/*
 * Provides a View base whose measuring and drawing are delegated to a controller attached in the
 * constructor, and that controller also stores style, state and size. The enabled flag and the
 * button state are kept in step: enabling or disabling maps between ENABLED and DISABLED but
 * leaves other states such as IN_PROGRESS alone. Clicks pass through only in ENABLED.
 * Accessibility reports the view as a Button and falls back to a generated description.
 */
package ru.gardetra.sbis.design.buttons.base

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовая кнопка: View, которую измеряет и рисует [controller].
 */
abstract class AbstractSbisButton<SIZE : AbstractHeightModel, CONTROLLER : SbisButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: CONTROLLER
) : View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Attaches while the base constructor runs, when subclass properties are not yet
        // initialized.
        @Suppress("LeakingThis")
        controller.attach(this)
        isClickable = true
        isFocusable = true
    }

    /** Стиль кнопки. */
    var style: SbisButtonStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /** Состояние кнопки. */
    open var state: SbisButtonState
        get() = controller.state
        set(value) {
            controller.state = value
        }

    /** Размер кнопки. */
    var size: SIZE
        get() = controller.size
        set(value) {
            controller.size = value
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // For example, setEnabled(false) during IN_PROGRESS keeps IN_PROGRESS, and a later
        // setEnabled(true) does not clear it.
        if (enabled && controller.state == SbisButtonState.DISABLED) {
            controller.state = SbisButtonState.ENABLED
        } else if (!enabled && controller.state == SbisButtonState.ENABLED) {
            controller.state = SbisButtonState.DISABLED
        }
    }

    /**
     * Any state other than ENABLED swallows the click: listeners are not invoked and false is
     * returned.
     */
    override fun performClick(): Boolean =
        if (controller.state == SbisButtonState.ENABLED) super.performClick() else false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = controller.measure(widthMeasureSpec, heightMeasureSpec)
        // The controller's desired size is fitted to the parent's specs by resolveSize.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        controller.draw(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Fills in the generated description only when none was set explicitly.
        if (contentDescription.isNullOrEmpty()) info.contentDescription = provideContentDescription()
    }

    /** Описание кнопки для доступности, если не задан contentDescription. */
    protected open fun provideContentDescription(): String = ""
}
