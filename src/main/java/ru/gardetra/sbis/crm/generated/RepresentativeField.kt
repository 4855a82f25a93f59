/*
 * Representative fields; FULL_NAME is the only one declared.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля представителя клиента.
 */
@Keep
enum class RepresentativeField {
    FULL_NAME;
}
