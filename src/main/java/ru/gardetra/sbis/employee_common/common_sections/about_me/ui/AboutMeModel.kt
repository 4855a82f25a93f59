package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Модель блока "О себе".
 *
 * @property aboutMeInfoIsAvailable показывать ли текст "о себе"
 * @property aboutMeDesc текст "о себе"
 * @property isEdit режим редактирования
 * @property birthdayIsVisible показывать ли день рождения
 * @property editBirthdayIsAvailable можно ли править день рождения
 * @property editBirthdayVisibilityTypeAndFormatIsAvailable можно ли менять видимость и формат дня рождения
 * @property birthdayDate день рождения строкой, пустая - не задан
 * @property birthdayVisibilityType подпись видимости дня рождения
 * @property birthdayFormatVisibility подпись формата дня рождения
 * @property gender пол
 * @property editGenderIsAvailable можно ли менять пол
 */
data class Model(
    val aboutMeInfoIsAvailable: Boolean = false,
    val aboutMeDesc: String = "",
    val isEdit: Boolean = false,
    val birthdayIsVisible: Boolean = false,
    val editBirthdayIsAvailable: Boolean = false,
    val editBirthdayVisibilityTypeAndFormatIsAvailable: Boolean = false,
    val birthdayDate: String = "",
    val birthdayVisibilityType: String = "",
    val birthdayFormatVisibility: String = "",
    val gender: Gender? = null,
    val editGenderIsAvailable: Boolean = false
)

/** События блока "О себе". */
sealed interface Event {
    /** Изменился текст "о себе". */
    data class AboutMeTextChanged(val text: String) : Event

    /** Нажата часть блока [area]. */
    data class BlockClick(val area: BlockArea) : Event

    /** Нажато поле правки дня рождения. */
    object BirthdayEditValueClick : Event

    /** Выбран пол [gender]. */
    data class GenderClick(val gender: Gender) : Event

    /** Нажата видимость дня рождения. */
    object BirthdayVisibilityClick : Event

    /** Нажат формат дня рождения. */
    object BirthdayFormatVisibilityClick : Event
}

/** Части блока "О себе", с которых начинается редактирование. */
enum class BlockArea {
    ABOUT_ME,
    BIRTHDAY,
    GENDER
}
