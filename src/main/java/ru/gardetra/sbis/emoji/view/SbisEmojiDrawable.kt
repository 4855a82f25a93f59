/*
 * Draws a single emoji string as centred text in a square whose side is the chosen icon size. It
 * scales the paint's text size until the font's ascent-to-descent height equals that side, and
 * makes the bounds that square. When the model changes, it uses the system typeface if that font
 * has the glyph, and otherwise the EmojiCompat font. If that font is not loaded yet, it asks for
 * async loading and, while attached, collects the font flow to swap the typeface when the font
 * arrives. The host must forward attach and detach calls so that this subscription starts and
 * stops with the window.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.tracing.Trace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.api.SbisBaseEmoji
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiCompat
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder

/**
 * [Drawable], который отрисовывает SBIS смайлик.
 */
class SbisEmojiDrawable(
    private val context: Context,
    styleHolder: EmojiStyleHolder
) : Drawable(), SbisBaseEmoji {

    constructor(context: Context) : this(context, EmojiStyleHolder(context))

    /**
     * Main.immediate makes font emissions update the paint on the main thread, with no redispatch
     * when already there.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * At most one subscription is kept, because a new one always cancels the previous one first.
     */
    private var fontSubscriptionJob: Job? = null

    private val emojiCompat get() = EmojiCompat.getInstance(context)

    private fun cancelFontSubscription() {
        fontSubscriptionJob?.cancel()
        fontSubscriptionJob = null
    }

    /**
     * With CENTER alignment, the x passed to drawText is the glyph's horizontal middle, not its
     * left edge.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = emojiCompat.defaultPaint.typeface
        textAlign = Paint.Align.CENTER
    }

    /**
     * While this is false, the model setter only requests loading and leaves the subscription to
     * onAttachedToWindow.
     */
    private var isAttachedToWindow = false

    /**
     * Признак того, что для отображения требуется шрифт EmojiCompat.
     */
    private var requiresCompatFont = false

    private var model = SbisEmojiViewModel.EMPTY
        set(value) {
            // Equal models are ignored, so repeated update calls with the same item do no font or
            // redraw work.
            if (field == value) return

            field = value
            requiresCompatFont = !value.hasDefaultSystemFontGlyph(context)
            cancelFontSubscription()
            if (!useAppropriateFontIfLoaded()) {
                if (isAttachedToWindow) {
                    runOnEmojiCompatFontLoaded { newFont -> updateFont(newFont) }
                }
                // Loading is requested even while detached, so the font may already be ready by
                // the time the drawable is attached.
                emojiCompat.requestAsyncFontLoading()
            }
            invalidateSelf()
        }

    private fun runOnEmojiCompatFontLoaded(action: (Typeface) -> Unit) {
        cancelFontSubscription()
        // Each emitted typeface goes to action until a model change or a detach cancels the job.
        fontSubscriptionJob = coroutineScope.launch {
            emojiCompat.emojiFontFlow.collect(action)
        }
    }

    private fun updateFont(font: Typeface) {
        // Invalidates only when the typeface actually changes.
        if (paint.typeface != font) {
            paint.typeface = font
            invalidateSelf()
        }
    }

    /**
     * Размер смайлика.
     */
    var emojiSize: IconSize = styleHolder.text.emojiDefaultIconSize
        private set(value) {
            if (field != value) {
                field = value
                updateSize()
            }
        }

    /**
     * Runs after paint and emojiSize are initialised, both of which updateSize reads, and gives
     * the drawable its first bounds.
     */
    init {
        updateSize()
    }

    private fun updateSize() {
        val desiredSize = emojiSize.getDimenPx(context).toFloat()
        val textMetrics = paint.fontMetrics
        val currentSize = textMetrics.descent - textMetrics.ascent
        if (currentSize != desiredSize) {
            // Font height grows linearly with text size, so one proportional step is enough: if a
            // 24px icon meets a metrics height of 30px, textSize is multiplied by 0.8 and the
            // bounds become 0,0,24,24.
            paint.textSize *= desiredSize / currentSize
            invalidateSelf()
        }
        setBounds(0, 0, desiredSize.toInt(), desiredSize.toInt())
    }

    private fun useAppropriateFontIfLoaded(): Boolean {
        if (requiresCompatFont) {
            // Шрифт EmojiCompat используется только для глифов, которых нет в системном шрифте.
            val appropriateFont = emojiCompat.emojiCompatFont ?: return false
            updateFont(appropriateFont)
        } else {
            updateFont(emojiCompat.defaultPaint.typeface)
        }
        return true
    }

    override fun draw(canvas: Canvas) {
        // An empty emoji draws nothing.
        val emoji = model.emoji.ifEmpty { null } ?: return
        // Since ascent is negative, subtracting half of descent plus ascent puts the glyph's
        // vertical middle at centerY: ascent -18 and descent 6 put the baseline at centerY + 6.
        canvas.drawText(
            emoji,
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat() - (paint.descent() + paint.ascent()) / 2,
            paint
        )
    }

    /**
     * Intrinsic size follows the bounds that updateSize sets.
     */
    override fun getIntrinsicHeight(): Int = bounds.height()

    override fun getIntrinsicWidth(): Int = bounds.width()

    fun onAttachedToWindow() {
        isAttachedToWindow = true
        // Glyphs from the system font need no waiting, so a subscription is made only for a
        // non-empty compat glyph whose font is still missing.
        if (model.emoji.isNotEmpty() && requiresCompatFont && !useAppropriateFontIfLoaded()) {
            runOnEmojiCompatFontLoaded { newFont -> updateFont(newFont) }
        }
    }

    fun onDetachedFromWindow() {
        isAttachedToWindow = false
        // A font that arrives while detached is picked up on the next attach through
        // useAppropriateFontIfLoaded.
        cancelFontSubscription()
    }

    override fun setAlpha(alpha: Int) {
        TODO()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        TODO()
    }

    // region SbisBaseEmoji

    override fun setSize(size: IconSize) {
        emojiSize = size
    }

    override fun update(item: SbisEmojiViewModel) {
        Trace.beginSection("SbisEmojiDrawable#update")
        try {
            model = item
        } finally {
            Trace.endSection()
        }
    }

    // endregion SbisBaseEmoji
}
