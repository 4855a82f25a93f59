/*
 * Holds one image's descriptive data; all eleven properties are mutable and nullable and default
 * to null, so any subset may be set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ImageInfo (
    var isMaster: Boolean? = null,
    var isEditable: Boolean? = null,
    var isDeletable: Boolean? = null,
    var size: Long? = null,
    var isMarketImage: Boolean? = null,
    var marketImageId: UUID? = null,
    var imageId: String? = null,
    var fullUrl: String? = null,
    var url: String? = null,
    var fileName: String? = null,
    var title: String? = null
)
