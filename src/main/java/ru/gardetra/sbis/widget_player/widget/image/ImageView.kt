/*
 * Shows an ImageRequest in a Fresco view. Assigning the request applies scale type, corner
 * rounding, layout size and aspect ratio, then loads the preview URL. Assigning null clears the
 * image.
 */
package ru.gardetra.sbis.widget_player.widget.image

import android.content.Context
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * View изображения виджета: загружает изображение запроса [imageRequest] и занимает место по его
 * ограничению размера.
 */
class ImageView(context: Context) : SimpleDraweeView(context) {

    /** Показанный запрос изображения. */
    var imageRequest: ImageRequest? = null
        set(value) {
            // Data-class equality means rebinding an equal request triggers no reload.
            if (field == value) return
            field = value
            // The cast selects the String overload, so a null request clears the image.
            value?.let(::apply) ?: setImageURI(null as String?)
        }

    private fun apply(request: ImageRequest) {
        hierarchy.actualImageScaleType = request.sizeConstraint.scaleType
        hierarchy.roundingParams = RoundingParams.fromCornersRadius(request.roundingParams.radius)
        // Example: 800x400 gives 2.0. An unknown height of 0 gives 0 and avoids dividing by zero.
        val ratio = if (request.naturalHeight > 0) request.naturalWidth.toFloat() / request.naturalHeight else 0f
        // Before the view has layout params, the size step is skipped.
        layoutParams?.let { params ->
            when (val constraint = request.sizeConstraint) {
                is ImageSizeConstraint.Pixel -> {
                    params.width = constraint.requestedImageWidth
                    params.height = constraint.requestedImageHeight
                }
                is ImageSizeConstraint.Cover, is ImageSizeConstraint.Percent -> {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // Reassigning the params makes the view apply the new size.
            layoutParams = params
        }
        // Only Cover and Percent sizes get a ratio, so their height follows the parent width.
        // Pixel sizes keep their exact height.
        aspectRatio = if (ratio > 0f && request.sizeConstraint !is ImageSizeConstraint.Pixel) ratio else 0f
        setImageURI(request.previewUrl)
    }
}
