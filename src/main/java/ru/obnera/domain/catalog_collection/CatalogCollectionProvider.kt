package ru.obnera.domain.catalog_collection

import ru.obnera.domain.catalog_collection.command.CatalogCollectionCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд подборок каталога компании. Обёртка берётся из компонента [CatalogCollectionPlugin].
 */
interface CatalogCollectionProvider : BaseCommandWrapperProvider<CatalogCollectionCommandWrapper> {

    override val wrapper: CatalogCollectionCommandWrapper
        get() = CatalogCollectionPlugin.getComponent().wrapper
}
