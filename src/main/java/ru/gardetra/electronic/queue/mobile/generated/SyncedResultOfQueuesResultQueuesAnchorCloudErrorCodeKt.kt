/*
 * Names the SyncedResult of queues results, queues anchors and cloud error codes.
 */
package ru.gardetra.electronic.queue.mobile.generated

typealias SyncedQueuesResult = SyncedResult<QueuesResult, QueuesAnchor,  CloudErrorCode>
