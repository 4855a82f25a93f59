/*
 * Base for named listeners whose onEvent receives a SyncedResult combining QueueFolderResult,
 * QueueFolderAnchor and CloudErrorCode.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class QueueFolderRefreshedCallback(val name: String=""){

    fun name() = name

    abstract fun onEvent(result: SyncedResult<QueueFolderResult, QueueFolderAnchor, CloudErrorCode>)
}
