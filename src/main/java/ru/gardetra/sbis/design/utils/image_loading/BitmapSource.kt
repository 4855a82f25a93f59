package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/**
 * Источник растрового изображения.
 */
sealed interface BitmapSource

/** Изображение по адресу [imageUrl]. */
data class ImageUrl(val imageUrl: String) : BitmapSource

/** Готовое изображение [bitmap]. */
data class RawBitmap(val bitmap: Bitmap) : BitmapSource
