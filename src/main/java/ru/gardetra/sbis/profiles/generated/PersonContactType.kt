package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Тип контакта.
 */
@Keep
enum class PersonContactType {
    /**
     * Listed first, so its ordinal is zero; PersonContactModel uses it as the default contact
     * type.
     */
    OTHER,
    /** телефон */
    PHONE,
    /** рабочий телефон */
    WORK_PHONE,
    /** мобильный телефон */
    MOBILE_PHONE,
    /** домашний телефон */
    HOME_PHONE,
    /** email */
    EMAIL,
    /** Skype */
    SKYPE,
    /** Telegram */
    TELEGRAM,
    /** Instagram */
    INSTAGRAM,
    /** Одноклассники */
    ODNOKLASSNIKI,
    /** ВК */
    VK,
    /** Facebook */
    FACEBOOK,
    /** Twitter */
    TWITTER,
    /** LinkedIn */
    LINKEDIN,
}
