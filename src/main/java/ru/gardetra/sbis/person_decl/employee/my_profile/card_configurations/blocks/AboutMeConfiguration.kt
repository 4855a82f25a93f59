package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация раздела "Обо мне" моего профиля; блок без конфигурации не показывается.
 *
 * @property birthdayCnf дата рождения
 * @property genderCnf пол
 * @property aboutDescCnf текст "О себе"
 */
@Parcelize
data class AboutMeConfiguration(
    val birthdayCnf: BirthdayConfiguration? = null,
    val genderCnf: GenderConfiguration? = null,
    val aboutDescCnf: AboutDescriptionConfiguration? = null
) : Parcelable {

    /** Можно ли редактировать дату рождения. */
    val isBirthdayEditAvailable: Boolean
        get() = birthdayCnf != null

    /** Можно ли редактировать пол. */
    val isEditGenderAvailable: Boolean
        get() = genderCnf?.isVisible == true
}
