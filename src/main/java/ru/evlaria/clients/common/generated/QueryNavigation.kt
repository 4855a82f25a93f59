/*
 * Describes one paging request by an anchor, a count, a direction and whether the anchor itself is
 * included. A request with no arguments has no anchor, count zero, FORWARD and exclusive.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class QueryNavigation<T : Any> (
    var anchor: @RawValue T? = null,
    var count: Int = 0,
    var direction: QueryDirection = QueryDirection.FORWARD,
    var inclusive: Boolean = false,
): Parcelable
