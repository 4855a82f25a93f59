package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана дополнительных номенклатур (аналоги, сопутствующие товары).
 */
interface AdditionalNomenclaturesFragmentProvider : Feature {

    /** Экран дополнительных номенклатур по параметрам [params]. */
    fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment
}
