package ru.gardetra.sbis.accounting_characteristics.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider

/**
 * Компонент фичи учётных характеристик.
 */
@Component
interface AccountingCharacteristicsComponent {

    /** Утилиты каталога, через которые экран находит фрейм позиции. */
    val catalogUtilsProvider: CatalogUtilsProvider

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance catalogUtilsProvider: CatalogUtilsProvider): AccountingCharacteristicsComponent
    }
}
