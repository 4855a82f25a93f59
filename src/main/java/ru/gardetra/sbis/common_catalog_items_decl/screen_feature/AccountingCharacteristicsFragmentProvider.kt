package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана характеристик учёта.
 */
interface AccountingCharacteristicsFragmentProvider : Feature {

    /** Экран списка характеристик учёта по параметрам [params]. */
    fun getAccountingCharacteristicsFragment(params: AccountingCharacteristicsParams): Fragment
}
