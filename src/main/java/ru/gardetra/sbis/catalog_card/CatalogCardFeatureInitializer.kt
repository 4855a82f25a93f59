package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature

/**
 * Создаёт фичу карточки номенклатуры, которую плагин отдаёт другим плагинам.
 */
internal object CatalogCardFeatureInitializer : () -> CatalogCardFeature {
    override fun invoke(): CatalogCardFeature = CatalogCardFeatureImpl()
}
