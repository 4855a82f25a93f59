package ru.gardetra.sbis.widget_player.widget.image

import com.facebook.drawee.drawable.ScalingUtils

/**
 * Запрос изображения виджета.
 *
 * @property previewUrl адрес изображения, null - изображения нет.
 * @property naturalWidth исходная ширина изображения (0 - неизвестна).
 * @property naturalHeight исходная высота изображения (0 - неизвестна).
 * @property sizeConstraint как изображение занимает место.
 * @property roundingParams скругление углов.
 */
data class ImageRequest(
    val previewUrl: String?,
    val naturalWidth: Int,
    val naturalHeight: Int,
    val sizeConstraint: ImageSizeConstraint,
    val roundingParams: ImageRoundingParams
)

/**
 * Скругление углов изображения.
 *
 * @property radius радиус скругления в пикселях.
 */
data class ImageRoundingParams(val radius: Float)

/**
 * Ограничение размера изображения.
 */
sealed interface ImageSizeConstraint {

    /** Масштабирование изображения в его области. */
    val scaleType: ScalingUtils.ScaleType

    /** Размер в процентах ширины (и высоты) контейнера. */
    data class Percent(
        val width: Int,
        val height: Int,
        override val scaleType: ScalingUtils.ScaleType
    ) : ImageSizeConstraint

    /** Изображение занимает всю ширину контейнера, высота по пропорциям. */
    data class Cover(override val scaleType: ScalingUtils.ScaleType) : ImageSizeConstraint

    /** Размер в пикселях. */
    data class Pixel(
        val requestedImageWidth: Int,
        val requestedImageHeight: Int,
        override val scaleType: ScalingUtils.ScaleType
    ) : ImageSizeConstraint
}
