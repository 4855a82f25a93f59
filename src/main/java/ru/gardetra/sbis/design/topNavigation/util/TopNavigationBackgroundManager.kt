/*
 * Shows the top navigation background, either as a solid colour or as an image loaded with Fresco
 * into a SimpleDraweeView that is created on first use. updateGraphicBackground skips a source
 * equal to the previous one and clears the image on null. Otherwise it turns an ImageUrl into a
 * Fresco request, or a RawBitmap into a placeholder drawable. For requests, the zen theme comes
 * from a shared postprocessor and is published by the controller listener once the final image is
 * set; for raw bitmaps it is computed in a coroutine. attach must be called first, because
 * backgroundOwner is lateinit.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View

import androidx.annotation.ColorInt

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.zen.getZenTheme
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.design.utils.image_loading.RawBitmap
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager

/**
 * Объект, отвечающий за установку фоновых изображений.
 */
internal class TopNavigationBackgroundManager : GraphicBackgroundUpdater {

    /**
     * Вью для отображения фонового изображения, пристроена в иерарчию слоев навигации.
     */
    var backgroundView: SimpleDraweeView? = null

    /**
     * Вью-хозяин, в котором отображаются изменения фонового слоя.
     */
    private lateinit var backgroundOwner: BackgroundOwnerView

    /**
     * Кастомный цвет фона.
     * В случае если его нет, то будет использоваться цвет по умолчанию из [BackgroundOwnerView].
     */
    @ColorInt
    var customBackgroundColor: Int? = null

    /**
     * Объект для извлечения цветовой схемы для значений фонового изображения.
     */
    private val zenThemePostProcessor = ZenThemeCalculatorPostProcessor()

    /**
     * Настройки отображения фона.
     */
    private val graphicBackgroundScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP

    /**
     * Источник изображения, которое устанавливается в фон.
     * Используется, чтобы не устанавливать повторно тот же самый фон.
     */
    private var bitmapSrc: BitmapSource? = null

    /**
     * Слушатель загрузки фонового изображения
     */
    private val backgroundViewControllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            // The same postprocessor instance is attached to every request built here; when it
            // holds no model, the zen theme is left unchanged.
            zenThemePostProcessor.zenThemeModel?.let {
                backgroundOwner.updateZenTheme(ZenThemeState.Applied(it))
            }
        }
    }

    /**
     * Привязать элемент, отвечающий с отображение фона [backgroundOwner].
     */
    fun attach(backgroundOwner: BackgroundOwnerView) {
        // Call this before any update method, otherwise reading the lateinit backgroundOwner
        // throws UninitializedPropertyAccessException.
        this.backgroundOwner = backgroundOwner
    }

    override fun updateGraphicBackground(bitmapSrc: BitmapSource?) {
        // Compared with equals, so a repeated null does not clear again and a repeated source does
        // not reload.
        if (this.bitmapSrc == bitmapSrc) return
        // The source is recorded before conversion, so an unsupported URL is still remembered and
        // the same URL passed again is skipped.
        this.bitmapSrc = bitmapSrc
        when (bitmapSrc) {
            null -> clearGraphicBackground()
            else -> getBitmapSourceToLoad(bitmapSrc)?.let { loadGraphicBackground(it) }
        }
    }

    fun updateSolidBackground() {
        backgroundOwner.updateBackgroundColor(getSolidBackgroundColor())
    }

    /**
     * Преобразовывает [BitmapSource] в [ImageSrc] для дальнейшей загрузки из него битмапа.
     */
    private fun getBitmapSourceToLoad(bitmapSrc: BitmapSource): ImageSrc? =
        when (bitmapSrc) {
            is ImageUrl -> bitmapSrc.imageUrl.let { url ->
                if (checkAndroidResourceScheme(url)) {
                    ImageSrc.Request(buildImageRequest(url))
                } else {
                    // One limit serves as both width and height, so the preview is bounded by the
                    // longer side.
                    val maxWideDimension = backgroundOwner.graphicBackgroundMaxSideInPx
                    val formattedUrl = PreviewerUrlUtil.formatImageUrl(
                        url,
                        maxWideDimension, maxWideDimension
                    )
                    if (formattedUrl == null) {
                        // safeThrow reports the problem; the null that follows means nothing is
                        // loaded and the view keeps its current content.
                        IllegalStateException("Unsupported url: $url").safeThrow()
                        null
                    } else {
                        ImageSrc.Request(buildImageRequest(formattedUrl))
                    }
                }
            }
            is RawBitmap -> {
                // Theme extraction starts here because a placeholder drawable never triggers the
                // controller listener.
                applyZenThemeToBackgroundFromBitmap(bitmapSrc.bitmap)
                ImageSrc.Drawable(SbisDrawable.Bitmap(bitmapSrc.bitmap))
            }
        }

    /**
     * Построить запрос для загрузки битмапа из URL.
     */
    private fun buildImageRequest(url: String): ImageRequest {
        return ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(url))
            .setPostprocessor(zenThemePostProcessor)
            .build()
    }

    /**
     * Загрузить изображение [imageSource] в фон.
     */
    private fun loadGraphicBackground(imageSource: ImageSrc) {
        if (backgroundView == null) {
            backgroundView = createBackgroundView()
            // The view is handed to the owner once; later loads reuse it and only toggle its
            // visibility.
            backgroundView?.let { backgroundOwner.addGraphicBackgroundView(it) }
        }

        backgroundView?.run {
            visibility = View.VISIBLE
            when (imageSource) {
                is ImageSrc.Drawable -> imageSource.src.getOrNull(backgroundOwner.viewContext)
                    ?.let {
                        // Drops any image set by an earlier request so that only the placeholder
                        // is visible.
                        setImageURI(null as String?)
                        hierarchy.setPlaceholderImage(it, graphicBackgroundScaleType)
                    }
                is ImageSrc.Request -> {
                    // Removes a raw bitmap placeholder left by an earlier load so it does not show
                    // behind the requested image.
                    hierarchy.setPlaceholderImage(null)
                    // Passing the old controller lets Fresco reuse it. Retaining the image on
                    // failure means the previously displayed image stays visible if this load
                    // fails.
                    controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageSource.request)
                        .setOldController(controller)
                        .setControllerListener(backgroundViewControllerListener)
                        .setRetainImageOnFailure(true)
                        .build()
                }
            }
        }
    }

    /**
     * Источник изображения для фона.
     */
    sealed class ImageSrc {

        /**
         * Drawable-ресурс.
         */
        data class Drawable(val src: SbisDrawable) : ImageSrc()

        /**
         * Урл для загрузки.
         */
        data class Request(val request: ImageRequest) : ImageSrc()
    }

    /**
     * A custom colour, when set, takes priority over the owner's default.
     */
    @ColorInt
    private fun getSolidBackgroundColor(): Int = customBackgroundColor ?: backgroundOwner.defaultBackgroundColor

    /**
     * Убрать графическое изображение из фона.
     */
    private fun clearGraphicBackground() {
        backgroundView?.run {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space until the next
            // load makes it visible.
            visibility = View.GONE
            setImageURI(null as String?)
            hierarchy.setPlaceholderImage(null)
        }
        // Clearing resets the theme and falls back to the solid colour, undoing both effects of a
        // graphic background.
        backgroundOwner.updateZenTheme(ZenThemeState.NotApplied)
        backgroundOwner.updateBackgroundColor(getSolidBackgroundColor())
    }

    /**
     * Вью для графического изображения в фоне.
     */
    private fun createBackgroundView(): SimpleDraweeView = SimpleDraweeView(backgroundOwner.viewContext).apply {
        disableFadeAnimation()
        // Applies only to the actual image; placeholders get the same scale type when they are set
        // in loadGraphicBackground.
        hierarchy.actualImageScaleType = graphicBackgroundScaleType
        DraweeViewRetryManager.attachToView(this)
    }

    private fun checkAndroidResourceScheme(uriString: String): Boolean {
        // Resource URIs are passed to Fresco as they are, without the size formatting applied to
        // other URLs.
        return Uri.parse(uriString).scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
    }

    private fun applyZenThemeToBackgroundFromBitmap(bitmap: Bitmap) {
        // With a live scope the theme is computed now; when the scope is null, the block runs once
        // the owner reports that its scope exists.
        backgroundOwner.coroutineScope?.launch {
            val zenThemeModel = bitmap.getZenTheme()
            backgroundOwner.updateZenTheme(ZenThemeState.Applied(zenThemeModel))
        } ?: backgroundOwner.launchOnScopeCreated {
            // A separate coroutine is launched because getZenTheme must run inside a coroutine.
            launch {
                val zenThemeModel = bitmap.getZenTheme()
                backgroundOwner.updateZenTheme(ZenThemeState.Applied(zenThemeModel))
            }
        }
    }

}
