package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Настройки коллекции (отмеченный элемент, выделение).
 */
interface CollectionSettingsProvider<ID> {

    /** Настройки коллекции; null - коллекция по умолчанию. */
    fun createSettings(): Settings<ID, SelectionData<ID>>? = null
}
