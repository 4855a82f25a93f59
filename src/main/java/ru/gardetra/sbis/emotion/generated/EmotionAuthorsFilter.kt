/*
 * Filter for author lists: object UUID, optional reaction and search query.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
data class EmotionAuthorsFilter (
    var objectId: java.util.UUID,
    var reaction: String? = null,
    var searchQuery: String? = null
) {
}
