package ru.gardetra.sbis.business.receipt.data

/**
 * Изображение позиции чека.
 *
 * @property url адрес изображения, null или пустой - изображения нет.
 * @property isRound круглое ли изображение (иначе со скруглёнными углами).
 */
data class ImageParams(
    val url: String?,
    val isRound: Boolean = false
)
