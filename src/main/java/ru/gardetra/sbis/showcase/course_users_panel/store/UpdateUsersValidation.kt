/*
 * Recomputes the validation error of every field in every row and sends the updated rows to the
 * reducer in a single message.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store

import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore

/**
 * Handle users info validation.
 */
internal suspend fun updateUsersValidation(state: CourseUsersPanelStore.State, impl: CourseUsersPanelStoreFactory.ExecutorImpl, getState: () -> CourseUsersPanelStore.State) {
    // Rows are taken from the passed state, but duplicates are checked against getState's current
    // rows.
    val newList = state.usersInfoList.map { user ->
        user.copy(
            fields = user.fields.mapValues { map ->
                map.value.copy(
                    validationError = impl.getFieldValidationByType(map.value, getState, user.listUUID)
                )
            }
        )
    }
    impl.changeUserList(newList)
}
