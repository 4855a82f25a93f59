/*
 * Hosts an SbisEmojiDrawable inside a View and forwards attach, detach, size and model calls to
 * it. The view measures itself as the drawable's bounds plus padding and draws the drawable
 * centred in its measured area. It registers as the drawable's callback and accepts it in
 * verifyDrawable, so each invalidateSelf inside the drawable redraws this view.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Px
import androidx.tracing.Trace
import androidx.tracing.trace

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.api.SbisBaseEmoji
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder

/**
 * [View], которая отображает [SbisBaseEmoji].
 *
 * @param context контекст.
 * @param styleHolder необходимо задавать для корректного размера смайлика по умолчанию.
 * @param attrs аттрибуты.
 * @param defStyleAttr аттрибуты по умолчанию.
 * @param emojiDrawable отображаемый [SbisEmojiDrawable].
 */
class SbisEmojiView @JvmOverloads constructor(
    context: Context,
    styleHolder: EmojiStyleHolder,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val emojiDrawable: SbisEmojiDrawable = Trace.beginSection("SbisEmojiView#createEmojiDrawable").run {
        /**
         * The finally block closes the trace section even if the drawable constructor throws.
         */
        try {
            SbisEmojiDrawable(context, styleHolder)
        } finally {
            Trace.endSection()
        }
    }
) : View(context, attrs, defStyleAttr), SbisBaseEmoji {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, EmojiStyleHolder(context), attrs, defStyleAttr)

    init {
        // Without this callback, the drawable's invalidateSelf would reach no view and font swaps
        // would not be redrawn.
        emojiDrawable.callback = this
    }

    /**
     * Высота, при которой View отображается корректно.
     */
    @get:Px
    private val desiredHeight get() =
        emojiDrawable.bounds.height() + paddingTop + paddingBottom

    /**
     * Ширина, при которой View отображается корректно.
     */
    @get:Px
    private val desiredWidth get() =
        emojiDrawable.bounds.width() + paddingStart + paddingEnd

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        emojiDrawable.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        emojiDrawable.onDetachedFromWindow()
    }

    public override fun onDraw(canvas: Canvas) {
        // Centring uses the whole measured size: a 40px view holding 24px bounds shifts the
        // drawable by 8px on that axis.
        canvas.translate(
            (measuredWidth - emojiDrawable.bounds.width()) / 2f,
            (measuredHeight - emojiDrawable.bounds.height()) / 2f
        )
        emojiDrawable.draw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        trace("SbisEmojiView#onMeasure") {
            // resolveSize keeps an EXACTLY size, caps the desired size at an AT_MOST limit, and
            // uses the desired size when the spec is UNSPECIFIED.
            setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
            )
        }
    }

    // region SbisBaseEmoji

    override fun setSize(size: IconSize) {
        // Relayout is requested only on a real size change, because only then do the drawable's
        // bounds, and so the desired size, change.
        if (emojiDrawable.emojiSize != size) {
            emojiDrawable.setSize(size)
            requestLayout()
        }
    }

    override fun update(item: SbisEmojiViewModel) {
        // A model change keeps the bounds the same, so no layout is needed; redraw comes through
        // the drawable's callback.
        emojiDrawable.update(item)
    }

    // endregion  SbisBaseEmoji

    public override fun verifyDrawable(who: Drawable): Boolean {
        // Returning true for the hosted drawable lets View accept its invalidation requests.
        return who === emojiDrawable || super.verifyDrawable(who)
    }

}
