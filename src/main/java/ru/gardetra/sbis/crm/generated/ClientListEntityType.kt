package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Какие элементы показывать в списке клиентов.
 */
@Keep
enum class ClientListEntityType {
    CLIENT,
    FOLDER;
}
