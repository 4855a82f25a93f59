/*
 * Turns a VisibilityStatus into its display label through resources; VideoCallState uses it for
 * the video-call row.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.res.Resources
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.R

/**
 * Подпись статуса видимости контакта.
 */
internal fun VisibilityStatus.toUiString(resources: Resources): String = resources.getString(
    when (this) {
        // The when lists every status with no else, so a new status fails to compile until it gets
        // a label here.
        VisibilityStatus.NONE -> R.string.my_profile_visibility_none
        VisibilityStatus.FOR_COLLEAGUES -> R.string.my_profile_visibility_for_colleagues
        VisibilityStatus.FOR_ALL -> R.string.my_profile_visibility_for_all
    }
)
