/*
 * Names the SyncedResult of queue folder results, anchors and cloud error codes.
 */
package ru.gardetra.electronic.queue.mobile.generated

typealias SyncedQueueFolderResult = SyncedResult<QueueFolderResult, QueueFolderAnchor,  CloudErrorCode>
