/*
 * Gender values: male or female.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Пол.
 */
@Keep
enum class GenderType {
    MALE,
    FEMALE;
}
