/*
 * Links a display config to an item at a timestamp, ordered by configId and then itemId.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class DisplayConfigNodeModel(
  var configId: Long = 0L,
  var itemId: Long = 0L,
  var timestamp: Long = 0L
) : Comparable<DisplayConfigNodeModel> {

  /**
   * Timestamp is ignored, so (1, 5, 10) sorts before (1, 7, 0) by itemId, and (1, 5, 10) against
   * (1, 5, 99) returns 0.
   */
  override fun compareTo(other: DisplayConfigNodeModel): Int {
    if ( configId < other.configId ) return -1
    else if ( configId > other.configId) return 1

    if ( itemId < other.itemId ) return -1
    else if ( itemId > other.itemId) return 1

    return 0
  }
}
