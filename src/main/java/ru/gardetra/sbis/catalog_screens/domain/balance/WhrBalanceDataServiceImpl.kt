/*
 * Loads warehouse balance lists from BalanceController and relays the controller's data-refresh
 * events as a Flow. The callback pushes each event into a shared flow, and subscribers receive it
 * mapped to Refresh or Unknown. The controller is created lazily, and its callback is subscribed
 * on that first access. Collecting subscribeDataRefreshEvents alone never touches the controller,
 * so events start flowing only after something, such as refreshRx, has used the controller.
 */
package ru.gardetra.sbis.catalog_screens.domain.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.catalog.generated.BalanceController
import ru.gardetra.sbis.catalog.generated.BalanceEventMetadataModel
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceMapper
import ru.gardetra.sbis.model.generated.SyncEventType
import ru.gardetra.sbis.platform.generated.Subscription

class WhrBalanceDataServiceImpl : WhrBalanceDataService {

    private var subscription: Subscription? = null

    /**
     * Replay is zero, so an event emitted while nobody collects is lost. The one extra slot lets
     * tryEmit succeed without suspending while a collector is still busy.
     */
    private val eventFlow = MutableSharedFlow<BalanceEventMetadataModel>(extraBufferCapacity = 1)

    private val refreshCallback = object : BalanceController.DataRefreshedCallback() {
        override fun onEvent(params: BalanceEventMetadataModel) {
            eventFlow.tryEmit(params)
        }
    }

    // Подписка на обновления данных оформляется при первом обращении к контроллеру
    private val controller: BalanceController by lazy {
        BalanceController.instance().also {
            this.subscription = it.dataRefreshed().subscribe(refreshCallback)
        }
    }

    /**
     * The filter is mapped to the controller's form, refresh runs on Dispatchers.IO, and the
     * result is mapped back.
     */
    override suspend fun refreshRx(filter: WhrBalanceFilter): ListResultWrapper<WhrBalance> = withContext(Dispatchers.IO) {
        WhrBalanceMapper.convert(controller.refresh(WhrBalanceMapper.convertFilter(filter)))
    }

    override fun subscribeDataRefreshEvents(): Flow<WhrBalanceDataService.DataRefreshEvent> =
        eventFlow.asSharedFlow().map(::convertEventParams)

    private fun convertEventParams(params: BalanceEventMetadataModel): WhrBalanceDataService.DataRefreshEvent =
        when (params.data.type) {
            SyncEventType.ET_STOPPED -> WhrBalanceDataService.DataRefreshEvent.Refresh
            else -> WhrBalanceDataService.DataRefreshEvent.Unknown
        }
}
