/*
 * Start and end offsets of a search result span, both defaulting to zero, without Parcelable
 * support.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class SearchResultSpan(  var start: Int  = 0,  var end: Int  = 0)
