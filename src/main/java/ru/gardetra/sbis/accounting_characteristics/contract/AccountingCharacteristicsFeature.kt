/*
 * Gives the accounting characteristics screen to anyone who asks for it through the provider
 * interface. Each call builds a new fragment from the given params.
 */
package ru.gardetra.sbis.accounting_characteristics.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams

/**
 * Фича экрана учётных характеристик.
 */
internal class AccountingCharacteristicsFeature : AccountingCharacteristicsFragmentProvider {

    override fun getAccountingCharacteristicsFragment(params: AccountingCharacteristicsParams): Fragment =
        AccountingCharacteristicsFragment.newInstance(params)
}
