/*
 * Client kinds: a company or a person.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип клиента.
 */
@Keep
enum class ClientType {
    COMPANY,
    PERSON;
}
