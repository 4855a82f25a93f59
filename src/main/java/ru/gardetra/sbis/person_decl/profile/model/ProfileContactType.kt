package ru.gardetra.sbis.person_decl.profile.model

/**
 * Тип контакта профиля.
 */
enum class ProfileContactType {
    /** Прочие */
    OTHER,
    /** Телефон */
    PHONE,
    /** Рабочий телефон */
    WORK_PHONE,
    /** Внутренний рабочий телефон */
    INTERNAL_WORK_PHONE,
    /** Мобильный телефон */
    MOBILE_PHONE,
    /** Домашний телефон */
    HOME_PHONE,
    /** Email */
    EMAIL,
    /** Skype */
    SKYPE,
    /** Telegram */
    TELEGRAM,
    /** Instagram */
    INSTAGRAM
}
