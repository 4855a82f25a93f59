/*
 * Shows an ImageElement as an image inside a FrameLayout with vertical margins. The inner image
 * view is set up once, with a placeholder colour, a fade time and a click listener that dispatches
 * ImageClicked to the MVI view's subscribers. Each render only updates the image's horizontal
 * gravity and hands over the element's request.
 */
package ru.gardetra.sbis.widget_player.widget.image

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.widget_player.converter.style.TextAlignment
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Renderer implementation for the [ImageElement].
 */
internal class ImageRenderer(
    context: WidgetContext,
    private val options: ImageOptions,
) : BaseMviView<Any, ImageEventProvider.Event>(), WidgetRenderer<ImageElement>, ImageEventProvider {

    private val imageView = ImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        hierarchy.setPlaceholderImage(ColorDrawable(options.placeholderColor.getValue(context)))
        hierarchy.fadeDuration = options.fadeDurationMillis
        setOnClickListener { dispatch(ImageEventProvider.Event.ImageClicked) }
    }

    override val view = FrameLayout(context).apply {
        val verticalMargin = options.verticalMargin.getValuePx(context)
        // The vertical margin from the options goes on the container's own layout params, above
        // and below the image.
        setDefaultWidgetLayoutParams().apply {
            topMargin = verticalMargin
            bottomMargin = verticalMargin
        }
        addView(imageView)
    }

    override fun render(model: ImageElement) {
        (imageView.layoutParams as? FrameLayout.LayoutParams)?.let { layoutParams ->
            val gravity = model.style.textAlignment.toImageGravity()
            // Reassigning layoutParams requests a new layout, so it is done only when the gravity
            // changes between renders.
            if (gravity != layoutParams.gravity) {
                layoutParams.gravity = gravity
                imageView.layoutParams = layoutParams
            }
        }
        imageView.imageRequest = model.request
    }

    private fun TextAlignment.toImageGravity(): Int = when (this) {
        // LEFT uses unspecified gravity, which FrameLayout places at top-start by default.
        TextAlignment.LEFT -> FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
        TextAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
        TextAlignment.RIGHT -> Gravity.END
    }
}
