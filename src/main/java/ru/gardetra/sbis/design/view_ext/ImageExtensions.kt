package ru.gardetra.sbis.design.view_ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Источник изображения для [setImage].
 */
sealed class Source {

    /** Изображение по адресу [url]; [lowResUrl] — адрес уменьшенной копии, показываемой до загрузки. */
    data class Image(val url: String?, val lowResUrl: String? = null) : Source() {
        /** Изображение из ресурса [res]. */
        constructor(@DrawableRes res: Int) : this("res:///$res")
    }

    /** Изображение по адресу [url]. */
    data class Url(val url: String?) : Source()

    /** Заливка цветом [color]. */
    data class Color(@ColorInt val color: Int) : Source()
}

/**
 * Форма обрезки изображения.
 */
sealed class MaskShape {
    /** Круг. */
    object Circle : MaskShape()

    /** Без обрезки. */
    object Square : MaskShape()

    /** Квадрат со скруглёнными углами. */
    object SuperEllipse : MaskShape()

    /** Обрезка по форме [maskRes] (рисуется поверх изображения). */
    data class Other(@DrawableRes val maskRes: Int) : MaskShape()
}

private const val SUPER_ELLIPSE_CORNER_RATIO = 0.25f

/**
 * Показать изображение [source] с обрезкой [maskShape]. До загрузки показывается [placeholder],
 * при ошибке — [failure]. Если [useLowResFirst], сначала загружается уменьшенная копия.
 * [scaleType], если задан, определяет масштабирование изображения.
 */
fun SimpleDraweeView.setImage(
    source: Source,
    failure: Failure? = null,
    placeholder: Drawable? = null,
    maskShape: MaskShape = MaskShape.Square,
    fadeDuration: Int? = null,
    useLowResFirst: Boolean = false,
    scaleType: ScalingUtils.ScaleType? = null
) {
    hierarchy.apply {
        scaleType?.let { actualImageScaleType = it }
        setPlaceholderImage(placeholder)
        setFailureImage(failure?.toDrawable(this@setImage))
        fadeDuration?.let { this.fadeDuration = it }
        roundingParams = when (maskShape) {
            MaskShape.Circle -> RoundingParams.asCircle()
            MaskShape.SuperEllipse -> RoundingParams.fromCornersRadius(
                minOf(width, height).coerceAtLeast(1) * SUPER_ELLIPSE_CORNER_RATIO
            )
            else -> null
        }
        setOverlayImage((maskShape as? MaskShape.Other)?.let { ContextCompat.getDrawable(context, it.maskRes) })
    }
    when (source) {
        is Source.Color -> {
            hierarchy.setPlaceholderImage(ColorDrawable(source.color))
            setImageURI(null as Uri?)
        }
        is Source.Url -> setImageURI(source.url)
        is Source.Image -> if (useLowResFirst && source.lowResUrl != null) {
            controller = Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(source.lowResUrl))
                .setImageRequest(ImageRequest.fromUri(source.url))
                .setOldController(controller)
                .build()
        } else {
            setImageURI(source.url)
        }
    }
}

/** Цвет заглушки до загрузки изображения. */
fun SimpleDraweeView.setPlaceholderColor(@ColorInt color: Int) {
    hierarchy.setPlaceholderImage(ColorDrawable(color), ScalingUtils.ScaleType.FIT_XY)
}

private fun Failure.toDrawable(view: SimpleDraweeView): Drawable? = when (this) {
    is Failure.DrawableRes -> ContextCompat.getDrawable(view.context, drawableRes)
    is Failure.ColorRes -> ColorDrawable(ContextCompat.getColor(view.context, colorRes))
    is Failure.DrawableObject -> drawable
    is Failure.Icon -> ru.gardetra.sbis.design.view_ext.drawable.IconDrawable(
        view.context,
        icon,
        size * view.resources.displayMetrics.density,
        Color.WHITE
    ).also { it.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorRes)) }
}

private val LOW_RES_SIZE_REGEX = Regex("""/(\d+)x(\d+)/""")

/**
 * Адрес уменьшенной вдвое копии изображения, если адрес содержит размер вида "/ШxВ/",
 * или null.
 */
fun String?.getLowResImageSize(): Pair<Int, Int>? {
    val match = this?.let { LOW_RES_SIZE_REGEX.find(it) } ?: return null
    val (width, height) = match.destructured
    return width.toInt() / 2 to height.toInt() / 2
}
