package ru.gardetra.sbis.catalog_common.data

/**
 * Изображение номенклатуры.
 */
data class ImageInfo(
    val imageId: String?,
    val isDeletable: Boolean?,
    val fullUrl: String?,
    val title: String?,
    val fileName: String?,
    val url: String?
)
