package ru.obnera.models.model

/**
 * Изображение галереи по ссылке [url] на позиции [position] в списке.
 */
data class ImageUrlModel(
    val url: String,
    val position: Int
)
