package ru.gardetra.sbis.showcase.course_users_panel.store

import ru.obnera.models.model.company_courses.ValidError
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore

/**
 * Handle "apply users info" event.
 */
internal suspend fun applyUsersClick(state: CourseUsersPanelStore.State, impl: CourseUsersPanelStoreFactory.ExecutorImpl, getState: () -> CourseUsersPanelStore.State) {
    // Gathers one error per failing field across all users.
    val validResults = mutableListOf<ValidError>()

    /* Check validation for all fields. */
    state.usersInfoList.forEach { user ->
        user.fields.map { map ->
            impl.getFieldValidationByType(map.value, getState, user.listUUID)?.let { validError ->
                validResults.add(validError)
            }
        }
    }

    // Any error blocks finishing; updateValidationErrors refreshes every field's error.
    if (validResults.isNotEmpty()) {
        /* All field validation errors are updated, then the first duplicate email/phone error is shown. */
        impl.updateValidationErrors(getState)
        // Only the first duplicate email or phone error gets its own message; other errors show
        // only on their fields.
        validResults.firstOrNull { res ->
            res ==
                ValidError.THE_SAME_EMAILS ||
                res == ValidError.THE_SAME_PHONES
        }?.let { impl.showValidFieldError(it) }
    } else {
        // Reached only when no field returned an error.
        impl.finish(state)
    }
}
