/*
 * Names the SyncedResult of calendar results, calendar anchors and cloud error codes.
 */
package ru.gardetra.electronic.queue.mobile.generated

typealias SyncedCalendarResult = SyncedResult<CalendarResult, CalendarAnchor,  CloudErrorCode>
