/*
 * Pairs a required UUID with a mutable string list, initially empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class GalleryCarouselResult (
    var uuid: UUID,
    var result: ArrayList<String> = arrayListOf()
)
