/*
 * Callback interface that hands a receiver the UUID of the selected task list; marked deprecated.
 */
package ru.gardetra.sbis.tasks.feature

import java.util.UUID

@Deprecated("Использовать CalendarTasksFeature")
interface TasksListSelectionResultReceiver {
    fun onTaskListSelected(uuid: UUID)
}
