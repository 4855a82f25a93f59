/*
 * Holds a filter hash plus a nullable anchor, data and error code of the given types.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class SyncedResult<RESULT_TYPE, ANCHOR_TYPE, ERROR_TYPE> (
    var filterHash: Long = 0,
    var anchor: ANCHOR_TYPE? = null,
    var data: RESULT_TYPE? = null,
    var errorCode: ERROR_TYPE? = null
)
