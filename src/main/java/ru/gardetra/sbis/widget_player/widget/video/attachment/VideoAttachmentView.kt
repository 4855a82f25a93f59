/*
 * Sizes a video attachment card so it keeps the preview's aspect ratio within the given width and
 * a height capped by maxHeight, then passes exact specs to the base card. A placeholder drawable
 * set through setPlaceholderImage is remembered and applied again to the preview hierarchy after
 * every layout pass.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.min

import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

/**
 * Represents video card with preview image.
 */
internal class VideoAttachmentView(context: Context) : AttachmentCardView<AttachmentVM>(context) {

    /**
     * Width-to-height ratio of the preview: onMeasure divides the width by it and multiplies the
     * height by it.
     */
    var previewAspectRatio: Float = 1f

    /**
     * Height cap used only when the parent's height spec is AT_MOST or UNSPECIFIED; an EXACTLY
     * spec ignores it.
     */
    var maxHeight: Int = Int.MAX_VALUE

    private var placeholder: Drawable? = null

    init {
        elevation = 0f
        viewParams = AttachmentCardViewParams(showProgress = false)
    }

    fun setFadeDuration(duration: Int) {
        preview.hierarchy.fadeDuration = duration
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Does nothing until setPlaceholderImage has been called; after that, each layout pass
        // puts the stored drawable back on the preview hierarchy.
        placeholder?.let(::setPlaceholderImage)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = calculateMeasureHeight(heightMeasureSpec)

        // Example with ratio 1.5 and width 300: if the available height is 150, the computed 200
        // is too tall, so the width shrinks to 225 and the height stays 150; if the available
        // height is 400, the height becomes 200 and the width stays 300.
        val recalculatedHeight = (widthSize / previewAspectRatio).toInt()
        if (recalculatedHeight > heightSize) {
            widthSize = (heightSize * previewAspectRatio).toInt()
        } else {
            heightSize = recalculatedHeight
        }

        super.onMeasure(
                MeasureSpecUtils.makeExactlySpec(widthSize),
                MeasureSpecUtils.makeExactlySpec(heightSize)
        )
    }

    /**
     * EXACTLY keeps the parent's size, AT_MOST takes the smaller of that size and maxHeight, and
     * UNSPECIFIED falls back to maxHeight.
     */
    private fun calculateMeasureHeight(heightMeasureSpec: Int): Int = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
        View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
        View.MeasureSpec.AT_MOST -> {
            val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
            min(heightSize, maxHeight)
        }
        else -> maxHeight
    }

    fun setPlaceholderImage(drawable: Drawable) {
        preview.hierarchy.setPlaceholderImage(drawable)
        // Kept so that onLayout can apply the same drawable again.
        this.placeholder = drawable
    }
}
