package ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store

import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

/**
 * Пересчитывает признак подакцизной продукции в ставке НДС в зависимости от вида учёта и категории
 */
private fun NomenclatureAccountingStore.State.reCalcExciseProductsFlag(): NomenclatureAccountingStore.State {
    val isAlcoholic = category?.subAccounting == SubAccounting.ALCOHOLIC
    // Listed groups count only for MARKED categories; alcohol needs just ALCOHOLIC sub-accounting.
    val isTobacco: Boolean = markedProductionGroup in listOf(
        MarkedProductionGroup.TABACCO,
        MarkedProductionGroup.NICOTINE,
        MarkedProductionGroup.TOBACCO_ALT,
        MarkedProductionGroup.BEER
    ) && category?.subAccounting == SubAccounting.MARKED

    val isExcised = isTobacco || isAlcoholic
    val exciseIsChecked = if (type?.accounting == AccountingType.COUNT_AND_SUM) {
        if (isExcised) {
            // Counted-and-summed excise goods get the flag set and checked.
            vatRate.copy(flag = true, flagValue = true)
        } else {
            // Clears only flag and keeps flagValue; other accounting types reset both.
            vatRate.copy(flag = false)
        }
    } else {
        vatRate.copy(flag = false, flagValue = false)
    }
    return copy(vatRate = exciseIsChecked)
}
