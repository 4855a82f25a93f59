/*
 * Sets the banner image only after the banner view has been laid out, so the previewer URL can be
 * sized to the image view's real width and height. It then tells the fragment whether the banner
 * ended up empty, so the toolbar can be changed.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import android.view.View
import androidx.annotation.ColorInt
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage

/**
 * Слушатель изменений макета баннера
 */
private class BannerLayoutChangeListener(
    private val imageView: SimpleDraweeView,
    private val imageUrl: String,
    @ColorInt private val bannerColorInt: Int?,
    private val fragment: OrderFlowFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener fire once; otherwise each later layout pass
        // would reload the image and call changeToolbar again.
        view.removeOnLayoutChangeListener(this)
        val previewUrl: String = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            imageUrl,
            imageView.width,
            imageView.height,
            PreviewerUrlUtil.ScaleMode.CROP
        ).orEmpty()
        // A banner color, when given, is used instead of the image URL.
        val source: Source = bannerColorInt?.let { color ->
            Source.Color(color)
        } ?: run {
            Source.Image(previewUrl)
        }
        imageView.setImage(source)
        // The banner counts as empty only when there is no color and the preview URL is empty,
        // which includes a null URL turned into an empty string by orEmpty.
        val isImageEmpty: Boolean = previewUrl.isEmpty() && bannerColorInt == null
        fragment.changeToolbar(isEmptyBanner = isImageEmpty)
    }
}
