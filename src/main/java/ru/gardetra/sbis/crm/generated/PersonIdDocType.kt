package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип документа, удостоверяющего личность.
 */
@Keep
enum class PersonIdDocType {
    UNKNOWN,
    PASSPORT;
}
