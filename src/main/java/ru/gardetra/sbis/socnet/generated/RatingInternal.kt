/*
 * Holds a nullable counter UUID, integer per-reaction counts and a Short myEmotion, all defaulting
 * to null or zero.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RatingInternal (
    var counterId: UUID? = null,
    var view: Int = 0,
    var like: Int = 0,
    var laugh: Int = 0,
    var shocked: Int = 0,
    var angry: Int = 0,
    var myEmotion: Short = 0,
    var dislike: Int = 0
)
