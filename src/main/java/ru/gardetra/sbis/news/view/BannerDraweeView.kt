/*
 * Shows a banner image through Fresco, cropped around the top centre. It can also draw a coloured
 * gradient over the lower half and show a solid-colour placeholder while the image loads.
 * setBannerUrl builds a progressive image request and installs a new controller in place of the
 * previous one. setGradientColor and setPlaceholderColor change their drawables only when the
 * colour actually differs. The two invalidate methods reset the gradient and the placeholder, and
 * a transparent gradient colour means onDraw skips the overlay entirely.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager

/**
 * View баннера.
 */
internal class BannerDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    private val gradient = BannerGradientDrawable()
    private var placeholder: ColorDrawable? = null

    init {
        DraweeViewRetryManager.attachToView(this)
        hierarchy.apply {
            actualImageScaleType = ScalingUtils.ScaleType.FOCUS_CROP
            // The focus point (0.5, 0) keeps the horizontal centre and the top edge visible, so an
            // image taller than the view loses only its bottom part.
            setActualImageFocusPoint(PointF(0.5f, 0f))
            setFadeDuration(0)
        }
    }

    fun invalidateGradientColor() {
        // onDraw treats transparent as "no gradient", so this switches the overlay off and redraws
        // only if a colour was set.
        setGradientColor(Color.TRANSPARENT)
    }

    fun invalidatePlaceholderColor() {
        // Only the hierarchy slot is cleared and the placeholder field is kept, so the next
        // setPlaceholderColor reattaches the same drawable.
        hierarchy.setPlaceholderImage(null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(gradient.color != Color.TRANSPARENT) {
            // The gradient covers the lower half: for a height of 200 its bounds run from y 100 to
            // 200.
            gradient.setBounds(0, height / 2, width, height)
            gradient.draw(canvas)
        }
    }

    fun setBannerUrl(url: String) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()

        // Passing the old controller lets Fresco reuse it, and retaining on failure keeps the last
        // shown image if the new request fails.
        val controller = controllerBuilder
                .setImageRequest(request)
                .setOldController(this.controller)
                .setRetainImageOnFailure(true)
                .build()
        DraweeViewRetryManager.attachToController(controller)
        this.controller = controller
    }

    fun setGradientColor(@ColorInt color: Int) {
        if(gradient.color != color) {
            gradient.color = color
            invalidate()
        }
    }

    fun setPlaceholderColor(@ColorInt color: Int) {
        placeholder?.apply {
            if(this.color != color) {
                // The drawable is mutated before recolouring so the change does not touch state
                // shared with other drawables from the same source.
                this.mutate().let {
                    (it as ColorDrawable).color = color
                }
            }
        } ?: ColorDrawable(color).also {
            placeholder = it
        }
        // The placeholder is attached only when the hierarchy has none, so repeated colour changes
        // do not reset it each time.
        if(!hierarchy.hasPlaceholderImage()) {
            hierarchy.setPlaceholderImage(placeholder)
        }
    }
}
