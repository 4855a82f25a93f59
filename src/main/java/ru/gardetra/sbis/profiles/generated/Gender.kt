package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Пол.
 */
@Keep
enum class Gender {
    /** не указан */
    UNKNOWN,
    /** мужской */
    MALE,
    /** женский */
    FEMALE;
}
