package ru.gardetra.sbis.additional_nomenclatures.contract

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesFragmentProvider

/**
 * Фича экрана дополнительных номенклатур.
 */
interface AdditionalNomenclaturesFeature : AdditionalNomenclaturesFragmentProvider
