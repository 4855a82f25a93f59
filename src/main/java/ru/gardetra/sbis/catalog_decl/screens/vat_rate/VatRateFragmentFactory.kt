package ru.gardetra.sbis.catalog_decl.screens.vat_rate

import android.content.Context
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType

/**
 * Интерфейс фабрики, для создания панели с выбором ставки НДС.
 *
 */
interface VatRateFragmentFactory {

    /**
     * Создать панель с выбором ставки НДС.
     *
     * @param model Модель содержит информацию об ставке НДС, акциз и патента.
     * @param accounting Правила учета.
     *
     * @return Панель с выбором ставки НДС.
     */
    fun createPanel(context: Context, model: VatRateModel, accounting: AccountingType?): DialogFragment
}
