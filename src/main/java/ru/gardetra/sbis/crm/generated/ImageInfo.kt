package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Изображение (фото) клиента.
 */
@Keep
data class ImageInfo(
    var url: String? = null
)
