/*
 * Converts warehouse balance data between the screen's own types and the generated balance types.
 * A screen filter is copied into a new BalanceFilter, and a list result comes back as a wrapper
 * that keeps its haveMore flag.
 */
package ru.gardetra.sbis.catalog_screens.data.balance

import ru.gardetra.sbis.catalog.generated.BalanceEventMetadataModel
import ru.gardetra.sbis.catalog.generated.BalanceFilter
import ru.gardetra.sbis.catalog.generated.BalanceModel
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллеры-мапперы для [WhrBalance] и его фильтров
 */
internal object WhrBalanceMapper {

    /**
     * Keeps only the warehouse name, q and s from each model.
     */
    private fun convert(m: BalanceModel) = WhrBalance(m.warehouseName, m.q, m.s)

    fun convertFilter(f: WhrBalanceFilter): BalanceFilter {
        return BalanceFilter().also {
            it.byNomenclature = f.nomenclatureUUID
            it.base.byText = f.byText
            it.excludeZeroQty = f.excludeZeroQty
        }
    }

    fun convert(result: ListResult<BalanceModel, BalanceEventMetadataModel>) =
        ListResultWrapper(
            result.result.map { convert(it) },
            result.haveMore
        )
}
