package ru.gardetra.sbis.person_decl.profile.model

/**
 * Пол персоны.
 */
enum class Gender {
    /** Не указан */
    UNKNOWN,
    /** Мужской */
    MALE,
    /** Женский */
    FEMALE
}
