/*
 * Bundles a list of queue folders with a more-available flag and a filter hash value.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class QueueFolderResult (
var queueFolders: ArrayList<QueueFolder> = arrayListOf(),
var haveMore: Boolean = false,
var filterHash: Long = 0L
)
