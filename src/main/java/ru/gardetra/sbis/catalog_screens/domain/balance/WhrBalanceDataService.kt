package ru.gardetra.sbis.catalog_screens.domain.balance

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter

/**
 * Остатки номенклатуры по складам.
 */
interface WhrBalanceDataService {

    /** Обновить и получить остатки по [filter]. */
    suspend fun refreshRx(filter: WhrBalanceFilter): ListResultWrapper<WhrBalance>

    /** События обновления данных остатков. */
    fun subscribeDataRefreshEvents(): Flow<DataRefreshEvent>

    /** Событие обновления данных остатков. */
    sealed interface DataRefreshEvent {
        /** Данные обновлены, список нужно перечитать. */
        data object Refresh : DataRefreshEvent

        /** Прочие события синхронизации. */
        data object Unknown : DataRefreshEvent
    }
}
