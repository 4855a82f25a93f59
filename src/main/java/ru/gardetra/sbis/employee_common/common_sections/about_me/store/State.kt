/*
 * Immutable, parcelable state of the about-me block. It holds the birthday with its visibility and
 * format, the gender, the about-me text, and flags for what may be edited. blockEditPermitted
 * answers whether editing may start from a given area. toModel turns the state into the display
 * Model, formatting the date and resolving the visibility and format labels from string resources.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.store

import android.content.res.Resources
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Model
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Состояние блока "О себе": день рождения, пол и текст о себе, и что из них можно править.
 */
@Parcelize
data class State(
    val birthdayDate: Date? = null,
    val birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val isBirthdayFull: Boolean = false,
    val gender: Gender? = null,
    val aboutMeDesc: String? = null,
    val isBirthdayVisible: Boolean = false,
    val isBirthdayEditAvailable: Boolean = false,
    val isBirthdayFormatSwitcherAvailable: Boolean = false,
    val isGenderEditAvailable: Boolean = false,
    val isAboutMeInfoAvailable: Boolean = false,
    val isEditAboutMeInfoAvailable: Boolean = false,
    val isEditing: Boolean = false
) : Parcelable {

    /** Показывается ли день рождения полностью, с годом. */
    val birthdayIsFullVisibility: Boolean
        get() = isBirthdayFull

    /** Можно ли начать правку с части [area]; без части - если правится хоть что-то. */
    fun blockEditPermitted(area: BlockArea?): Boolean = when (area) {
        BlockArea.ABOUT_ME -> isEditAboutMeInfoAvailable
        BlockArea.BIRTHDAY -> isBirthdayEditAvailable
        BlockArea.GENDER -> isGenderEditAvailable
        // With no area, editing is allowed if any one of the three parts is editable; for example,
        // only gender editable gives true.
        null -> isEditAboutMeInfoAvailable || isBirthdayEditAvailable || isGenderEditAvailable
    }

    /** Смапить состояние на модель блока. */
    fun toModel(resources: Resources): Model = Model(
        aboutMeInfoIsAvailable = isAboutMeInfoAvailable,
        aboutMeDesc = aboutMeDesc.orEmpty(),
        isEdit = isEditing,
        birthdayIsVisible = isBirthdayVisible,
        editBirthdayIsAvailable = isBirthdayEditAvailable,
        editBirthdayVisibilityTypeAndFormatIsAvailable = isEditing && isBirthdayFormatSwitcherAvailable,
        birthdayDate = birthdayDate?.let {
            // A new formatter is made per call, in the default locale. A full birthday includes
            // the year: 5 March 1990 gives "05.03.1990", or "05.03" when short. A null date
            // becomes an empty string.
            SimpleDateFormat(if (isBirthdayFull) FULL_DATE else SHORT_DATE, Locale.getDefault()).format(it)
        }.orEmpty(),
        birthdayVisibilityType = resources.getString(
            when (birthdayVisibility) {
                // The when is exhaustive over VisibilityStatus, so a new constant will not compile
                // until it gets a label.
                VisibilityStatus.NONE -> R.string.employee_common_visibility_none
                VisibilityStatus.FOR_COLLEAGUES -> R.string.employee_common_visibility_for_colleagues
                VisibilityStatus.FOR_ALL -> R.string.employee_common_visibility_for_all
            }
        ),
        birthdayFormatVisibility = resources.getString(
            if (isBirthdayFull) R.string.employee_common_birthday_full else R.string.employee_common_birthday_short
        ),
        gender = gender,
        editGenderIsAvailable = isGenderEditAvailable
    )

    private companion object {
        // SimpleDateFormat patterns: day.month.year for a full birthday, day.month for a short
        // one.
        const val FULL_DATE = "dd.MM.yyyy"
        const val SHORT_DATE = "dd.MM"
    }
}
