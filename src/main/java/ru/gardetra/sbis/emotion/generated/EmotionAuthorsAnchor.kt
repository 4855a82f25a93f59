/*
 * UUID and optional string pair that serves as the pagination anchor type.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class EmotionAuthorsAnchor (
    var id: ParcelableTuple2<java.util.UUID, String?>
) {
}
