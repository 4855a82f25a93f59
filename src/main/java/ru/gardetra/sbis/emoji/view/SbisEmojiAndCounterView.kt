/*
 * Draws an emoji drawable and a text counter side by side inside a single View, with no child
 * views. An update pushes the model's emoji into the drawable, copies its formatted counter text
 * and adjusts the end padding. The counter is re-measured and layout is requested only when that
 * text changes; otherwise the view just redraws. Measuring adds up the emoji width, counter width,
 * the gap between them and the padding. Drawing centres that block in the view and puts the
 * counter before or after the emoji according to the model's position.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Px
import androidx.core.graphics.withTranslation
import androidx.tracing.trace

import kotlin.LazyThreadSafetyMode
import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.api.SbisEmojiAndCounter
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiSelectionBackgroundDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * Внутренний класс, реализующий виджет отображения [ITEMS-DESIGN][SbisEmoji], рядом с которым отображается счетчик.
 *
 * @property styleHolder Вспомогательный объект, предоставляющий дополнительную стилизацию, зависящую от контекста.
 * @property baseStyleHolder Вспомогательный объект, предоставляющий дополнительную стилизацию по умолчанию.
 */
class SbisEmojiAndCounterView constructor(
    context: Context,
    private val styleHolder: EmojiWithCounterStyleHolder,
    private val baseStyleHolder: EmojiStyleHolder,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SbisEmojiAndCounter {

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
        EmojiWithCounterStyleHolder(context),
        EmojiStyleHolder(context), attrs, defStyleAttr
    )

    private val emojiDrawable = trace("SbisEmojiAndCounterView#createEmojiDrawable") {
        SbisEmojiDrawable(context, baseStyleHolder)
    }
    private var counterText = ""
    private val counterBounds = Rect()
    /**
     * Created on first use, so a size already stored in customCounterSize by setCounterSize is
     * picked up here instead of the style default.
     */
    private val counterPaint: TextPaint by lazy(LazyThreadSafetyMode.NONE) {
        TextPaint(
            Paint.ANTI_ALIAS_FLAG
        ).apply {
            color = styleHolder.color.counter
            textAlign = Paint.Align.LEFT

            typeface = styleHolder.text.counterTypeface
            textSize = customCounterSize ?: styleHolder.text.counterDefaultSize
        }
    }
    /**
     * Gap between emoji and counter; it is counted only while the counter text is not blank (see
     * effectiveCounterOffset).
     */
    private val counterOffset = styleHolder.size.counterEmojiOffset
    private val defaultPaddingVertical = styleHolder.size.emojiAndCounterPaddingVertical
    private val defaultPaddingStart = styleHolder.size.emojiAndCounterPaddingStart
    private val defaultPaddingEnd = styleHolder.size.emojiAndCounterPaddingEnd

    private val backgroundDrawer = EmojiSelectionBackgroundDrawer(this, baseStyleHolder)

    private var customCounterSize: Float? = null

    /**
     * Equal models are ignored. counterText must be assigned first because updateEndPadding and
     * updateCounterBounds both read it.
     */
    private var model: SbisEmojiAndCounterViewModel = SbisEmojiAndCounterViewModel.EMPTY
        set(value) {
            if (field != value) {
                field = value
                val oldCounterText = counterText
                counterText = value.formattedCounter
                emojiDrawable.update(value.emoji)
                updateEndPadding()
                // When the text is unchanged, the stored counter bounds stay valid, so only a
                // redraw is requested.
                if (oldCounterText != counterText) {
                    updateCounterBounds()
                    safeRequestLayout()
                } else {
                    invalidate()
                }
            }
        }

    @get:Px
    private val counterHeight: Int
        get() = counterBounds.height()

    @get:Px
    private val counterWidth: Int
        get() = counterBounds.width()

    @get:Px
    private val desiredHeight: Int
        get() = max(emojiDrawable.bounds.height(), counterHeight) + paddingTop + paddingBottom

    /**
     * Example: emoji 24, counter 12, offset 4, padding 8 and 6 gives a width of 54.
     */
    @get:Px
    private val desiredWidth: Int
        get() = emojiDrawable.bounds.width() + counterWidth + effectiveCounterOffset + paddingStart + paddingEnd

    @get:Px
    private val effectiveCounterOffset: Int
        get() = if (counterText.isBlank()) 0 else counterOffset

    /**
     * Depends on the numeric counter, not on the formatted text; zero or negative counts give
     * false.
     */
    internal val hasCounter: Boolean
        get() = model.counter > 0

    init {
        setWillNotDraw(false)

        // The end value set here is later swapped by updateEndPadding depending on whether a
        // counter is shown.
        setPadding(defaultPaddingStart, defaultPaddingVertical, defaultPaddingEnd, defaultPaddingVertical)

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
        // Half of the space beyond the content, which centres the block; a measured width of 100
        // and desired width of 60 give 20. It turns negative when the view is narrower than
        // desired.
        val x = (measuredWidth - desiredWidth) / 2
        val emojiX: Int
        val counterX: Int
        // LEFT puts the counter first, then the offset, then the emoji; any other position puts
        // the emoji first.
        if (model.counterPosition == HorizontalPosition.LEFT) {
            counterX = paddingStart + x
            emojiX = counterX + counterWidth + effectiveCounterOffset
        } else {
            emojiX = paddingStart + x
            counterX = emojiX + emojiDrawable.bounds.width() + effectiveCounterOffset
        }

        with(canvas) {
            withTranslation(emojiX.toFloat(), getViewTop(emojiDrawable.bounds.height()).toFloat()) {
                emojiDrawable.draw(this)
            }
            // drawText takes a baseline, so subtracting the tight bounds' left and top (top is
            // negative) moves the visible glyphs onto the computed box; a bounds top of -10 and a
            // box top of 5 give a baseline of 15.
            drawText(
                counterText,
                counterX.toFloat() - counterBounds.left,
                getViewTop(counterHeight).toFloat() - counterBounds.top,
                counterPaint
            )
        }
    }

    @Px
    private fun getViewTop(@Px viewHeight: Int): Int {
        // Centres an item between the top and bottom padding: top 4, height 40, bottom 4 and item
        // 24 give (4 + 36 - 24) / 2 = 8.
        return (paddingTop + measuredHeight - paddingBottom - viewHeight) / 2
    }

    /**
     * Takes the tight pixel bounds of the text with the current paint; blank text empties the
     * rect, so counter width and height become 0.
     */
    private fun updateCounterBounds() {
        if (counterText.isNotBlank()) {
            counterPaint.getTextBounds(counterText, 0, counterText.length, counterBounds)
        } else {
            counterBounds.setEmpty()
        }
    }

    private fun updateEndPadding() {
        // Without a counter, the end padding matches the start padding, so the emoji alone sits
        // symmetrically.
        val end = if (counterText.isBlank()) defaultPaddingStart else defaultPaddingEnd
        if (paddingEnd != end) {
            setPadding(paddingLeft, paddingTop, end, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        trace("SbisEmojiAndCounterView#onMeasure") {
            // resolveSize keeps the desired size unless the parent's spec limits or fixes it.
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
    override fun setEmojiSize(size: IconSize) {
       emojiDrawable.setSize(size)
    }

    /**
     * Устанавливает размер счетчика из дизайн системы [FontSize].
     *
     * @param size размер счетчика из [FontSize].
     */
    override fun setCounterSize(size: FontSize) {
        // The size is stored before counterPaint is first read, so a lazily created paint already
        // has it. Bounds and layout are refreshed only when the size actually differs.
        val newSize = size.getScaleOffDimen(context)
        customCounterSize = newSize
        if (newSize != counterPaint.textSize) {
            counterPaint.textSize = newSize
            updateCounterBounds()
            safeRequestLayout()
        }
    }

    /**
     * Устанавливает кастомный цвет background. [backgroundColor].
     *
     * @param backgroundColor цвет background у эмоджи.
     */
    override fun setCustomBackgroundColor(backgroundColor: Int) {
        backgroundDrawer.setBackgroundColor(backgroundColor)
    }

    override fun update(item: SbisEmojiAndCounterViewModel) {
        trace("SbisEmojiAndCounterView#update") {
            model = item
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the emoji drawable here lets its invalidation requests redraw this view.
        return who === emojiDrawable || super.verifyDrawable(who)
    }
}
