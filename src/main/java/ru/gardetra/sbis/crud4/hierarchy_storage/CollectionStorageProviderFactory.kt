package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorageProvider

/**
 * Источник хранилища коллекции и её начальных параметров.
 */
interface CollectionStorageProviderFactory<SOURCE_ITEM : IdentifierProtocol<ID>, ID, FILTER, ANCHOR> {

    /** Начальные параметры коллекции. */
    fun createInitialData(): InitialSettings<ID, ANCHOR, FILTER>

    /** Провайдер хранилища коллекции. */
    fun createStorageProvider(): CollectionStorageProvider<SOURCE_ITEM, ID, FILTER, ANCHOR>
}
