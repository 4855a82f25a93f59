package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Фильтр для запроса папок.
 */
@Keep
data class ContactFoldersFilter(
    val dummy: Unit? = null
) {
}
