/*
 * Holds a list of work places and a more-results flag.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class QueueWorkPlaceResult (
var queueWorkPlaces: ArrayList<QueueWorkPlace> = arrayListOf(),
var haveMore: Boolean = false
)
