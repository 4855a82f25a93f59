package ru.gardetra.sbis.additional_nomenclatures.contract

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider

/**
 * Зависимости экрана дополнительных номенклатур: из списка открывается карточка позиции.
 */
interface AdditionalNomenclaturesDependency : CatalogItemDetailsFragmentProvider
