/*
 * A ViewGroup that draws an emoji drawable itself and hosts one optional child view after it.
 * Assigning customView removes the previous child before adding the new one. onMeasure gives the
 * child the width left after the emoji block, then sizes the group from both. onLayout places the
 * child after the emoji, the spacing and its left margin, centred vertically. The model delegate
 * updates the drawable only when a different model arrives, and the drawable's callback together
 * with verifyDrawable routes its redraws to this view.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Px
import androidx.core.graphics.withTranslation
import androidx.tracing.trace

import kotlin.math.max
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.emoji.api.SbisEmojiWithCustomView
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiSelectionBackgroundDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCustomViewStyleHolder

/**
 * Внутренний класс, реализующий виджет отображения [ITEMS-DESIGN][SbisEmoji], рядом с которым отображается произвольный
 * контент.
 *
 * @property baseStyleHolder Вспомогательный объект, предоставляющий дополнительную стилизацию по умолчанию.
 */
class SbisEmojiAndCustomView constructor(
    context: Context,
    styleHolder: EmojiWithCustomViewStyleHolder,
    private val baseStyleHolder: EmojiStyleHolder,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), SbisEmojiWithCustomView {

    /**
     * Builds both style holders from the context, so the view can be inflated from XML or created
     * with only a context.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : this(
        context,
        EmojiWithCustomViewStyleHolder(context),
        EmojiStyleHolder(context),
        attrs, defStyleAttr
    )

    private val backgroundDrawer = EmojiSelectionBackgroundDrawer(this, baseStyleHolder)

    private val spacing = styleHolder.size.emojiAndCustomViewSpacing

    /**
     * Assigned in init, which must run before the callback is set on it.
     */
    internal val emojiDrawable: SbisEmojiDrawable

    override var customView: View? = null
        set(value) {
            // The old child is removed before the new one is added, so the group holds at most one
            // child; null just clears it.
            field?.also { oldView -> removeView(oldView) }
            field = value
            if (value != null) {
                addView(value)
            }
        }

    /**
     * Возвращает [customView], приведённый к типу [T].
     */
    inline fun <reified T> getCustomViewAs(): T = customView as T

    /**
     * A child added without params gets this class's params, so the margin getters below can read
     * them.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Used during inflation; margins come from the XML attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }

    // Эмоджи обновляется только при изменении модели.
    private var model: SbisEmojiViewModel by object : ReadWriteProperty<Any?, SbisEmojiViewModel> {
        // Starting value; a first update with an equal model changes nothing.
        private var value = SbisEmojiViewModel("")

        override fun getValue(thisRef: Any?, property: KProperty<*>): SbisEmojiViewModel = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisEmojiViewModel) {
            // Repeated equal models skip both the drawable update and the redraw.
            if (this.value == value) return
            this.value = value

            emojiDrawable.update(value)
            invalidate()
        }
    }

    init {
        emojiDrawable = trace("SbisEmojiAndCustomView#createEmojiDrawable") {
            SbisEmojiDrawable(context, baseStyleHolder)
        }

        setWillNotDraw(false)

        // Padding comes from the style holder; unlike the counter view, the end padding here stays
        // fixed afterwards.
        with(styleHolder.size) {
            setPadding(
                emojiAndCustomViewPaddingStart,
                emojiAndCustomViewPaddingVertical,
                emojiAndCustomViewPaddingEnd,
                emojiAndCustomViewPaddingVertical
            )
        }

        emojiDrawable.callback = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        emojiDrawable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        emojiDrawable.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawer.drawBackgroundIfNeeded(canvas)
        // Horizontally the emoji starts at the start padding. Vertically it is centred over the
        // full measured height without regard to padding: a height of 40 and an emoji of 24 give
        // 8.
        canvas.withTranslation(
            x = paddingStart.toFloat(),
            y = (measuredHeight - emojiDrawable.bounds.height()) / 2f
        ) {
            emojiDrawable.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        customView?.also {
            // x equals start padding + emoji width + spacing + left margin, for example 8 + 24 + 4
            // + 2 = 38; y centres the child over the full height.
            layout(
                view = it,
                x = emojiWidthWithSpacing + customViewMarginLeft,
                y = (measuredHeight - it.measuredHeight) / 2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        trace("SbisEmojiAndCustomView#onMeasure") {
            customView?.also {
                measureChild(
                    it,
                    if (MeasureSpec.getMode(widthMeasureSpec) == 0) {
                        // Mode 0 is UNSPECIFIED; a spec of 0 is itself UNSPECIFIED with size 0, so
                        // the child measures without a width limit.
                        0
                    } else {
                        // The child gets the width left after the emoji block and the end padding. For
                        // example, 200 - (8 + 24 + 4) - 8 = 156, used as an upper bound. measureChild
                        // subtracts the horizontal padding itself, so it is added back here.
                        MeasureSpec.makeMeasureSpec(
                            MeasureSpec.getSize(widthMeasureSpec) - emojiWidthWithSpacing - paddingEnd +
                                paddingLeft + paddingRight,
                            MeasureSpec.AT_MOST
                        )
                    },
                    heightMeasureSpec
                )
            }
            // Example: 36 for the emoji block, child 100, end padding 8, margins 2 and 0 give 146.
            val desiredWidth = emojiWidthWithSpacing + (customView?.measuredWidth ?: 0) + paddingEnd +
                customViewMarginLeft + customViewMarginRight
            // The taller of the emoji and the child, plus vertical padding; child margins are not
            // counted in the height.
            val desiredHeight = max(emojiDrawable.bounds.height(), customView?.measuredHeight ?: 0) +
                paddingTop + paddingBottom

            setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
            )
        }
    }

    /**
     * Устанавливает размер эмоджи из дизайн системы [IconSize].
     *
     * @param size размер эмоджи.
     */
    override fun setSize(size: IconSize) {
        // Only the drawable is resized here; no layout is requested from this method.
        emojiDrawable.setSize(size)
    }

    /**
     * Устанавливает кастомный цвет background. [color].
     *
     * @param color цвет background у эмоджи.
     */
    override fun setCustomBackgroundColor(color: SbisColor) {
        // Resolves the design color to an int with the view's context before handing it to the
        // background drawer.
        backgroundDrawer.setBackgroundColor(color.getColor(context))
    }

    @get:Px
    private val customViewMarginLeft: Int
        get() = (customView?.layoutParams as? LayoutParams)?.leftMargin ?: 0

    @get:Px
    private val customViewMarginRight: Int
        get() = (customView?.layoutParams as? LayoutParams)?.rightMargin ?: 0

    @get:Px
    private val emojiWidthWithSpacing: Int
        get() = paddingStart + emojiDrawable.bounds.width() + spacing

    /**
     * Инкапсулирует атрибуты, отвечающие за размер и позицию дочернего элемента в
     * [SbisEmojiAndCustomView].
     */
    class LayoutParams : MarginLayoutParams {
        /**
         * Создаёт новый экземпляр [LayoutParams].
         *
         * @property marginLeft отступ слева от дочернего элемента (в пикселях).
         * @property marginRight отступ справа от дочернего элемента (в пикселях).
         */
        constructor(
            width: Int,
            height: Int,
            marginLeft: Int = 0,
            marginRight: Int = 0
        ) : super(width, height) {
            // Margins are given in pixels; top and bottom margins stay 0.
            leftMargin = marginLeft
            rightMargin = marginRight
        }

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(source: ViewGroup.MarginLayoutParams?) : super(source)

        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    override fun update(item: SbisEmojiViewModel) {
        trace("SbisEmojiAndCustomView#update") {
            model = item
        }

    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the emoji drawable here lets its invalidation requests redraw this view.
        return who === emojiDrawable || super.verifyDrawable(who)
    }
}
