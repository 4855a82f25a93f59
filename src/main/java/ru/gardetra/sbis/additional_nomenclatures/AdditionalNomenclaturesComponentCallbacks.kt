/*
 * Supplies the additional-nomenclatures screen's dependency by forwarding requests to a provider
 * the plugin holds.
 */
package ru.gardetra.sbis.additional_nomenclatures

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Зависимости экрана дополнительных номенклатур, взятые у фич, которые нашёл плагин.
 */
internal class AdditionalNomenclaturesComponentCallbacks : AdditionalNomenclaturesDependency {

    /**
     * The provider is fetched from the plugin on each call, and paramBy is passed through
     * unchanged.
     */
    override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment =
        AdditionalNomenclaturesPlugin.catalogItemDetailsFragmentProvider.get()
            .getCatalogItemDetailsFragment(paramBy)
}
