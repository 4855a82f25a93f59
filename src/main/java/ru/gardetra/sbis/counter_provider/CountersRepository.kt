/*
 * Builds navigation counters from the core's support chats and reads them again whenever the
 * consultation unread-summary event fires. counters is a cold flow: collecting it subscribes to
 * the event, triggers one read at once, and maps each trigger to a fresh read of support chats
 * summed into Counters. Triggers are conflated, so a burst that arrives during a read causes a
 * single further read, and reads run on Dispatchers.IO. Each read opens a collection, waits for
 * its first reset and then disposes it.
 */
package ru.gardetra.sbis.counter_provider

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.common.generated.BnpCounter
import ru.gardetra.sbis.consultations.generated.CollectionObserverOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeCallback
import ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider
import ru.gardetra.sbis.consultations.generated.SupportChatsListAnchor
import ru.gardetra.sbis.consultations.generated.SupportChatsListFilter
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** Имя счётчика навигации чатов поддержки. */
private const val SUPPORT_CHATS_COUNTER_NAME = "sabybrandSupport"

/** Сколько чатов поддержки читается для счётчика. */
private const val SUPPORT_CHATS_COUNT = 100L

/**
 * Репозиторий счётчиков навигации: общий счётчик непрочитанного и счётчики разделов. Счётчик
 * раздела чатов поддержки - непрочитанные сообщения чатов поддержки у ядра; счётчики читаются заново
 * при каждом изменении счётчиков непрочитанного консультаций.
 */
class CountersRepository {

    /** Текущие счётчики и их изменения. */
    val counters: Flow<Counters> = callbackFlow {
        val subscription = ConsultationService.instance().onSummaryUnreadCountersChange().subscribe(
            object : OnSummaryUnreadCountersChangeCallback() {
                override fun onEvent() {
                    // trySend does not suspend, so it can be called from the event callback; with
                    // conflation a pending trigger is replaced rather than queued.
                    trySend(Unit)
                }
            }
        )
        // This first trigger reads the counters without waiting for an event.
        trySend(Unit)
        // Disabling the subscription when the collector stops ends further events.
        awaitClose { subscription.disable() }
    }
        .conflate()
        .map { supportChatsCounters(readSupportChats()) }
        .flowOn(Dispatchers.IO)

    private fun supportChatsCounters(chats: List<SupportChatsViewModel>): Counters {
        // Chats without a relevant consultation or message count as 0; for example, unread
        // counters 3, none and 2 give 5.
        val unread = chats.sumOf { it.relevantConsultation?.relevantMessage?.unreadCounter ?: 0 }
        // The same sum goes to totalCounter and twice into the BnpCounter, with the number of
        // chats read as the last argument.
        return Counters(
            totalCounter = unread,
            bnpCounters = MutableStateFlow(listOf(BnpCounter(SUPPORT_CHATS_COUNTER_NAME, unread, unread, chats.size)))
        )
    }

    /** Чаты поддержки, как их отдаёт коллекция ядра при обновлении. */
    private suspend fun readSupportChats(): List<SupportChatsViewModel> = suspendCancellableCoroutine { continuation ->
        val collection = SupportChatsCollectionProvider.instance()
            .get(SupportChatsListFilter(), Pagination<SupportChatsListAnchor>(pageSize = SUPPORT_CHATS_COUNT))
        // This is registered first so that a cancelled read disposes the collection even if no
        // reset ever arrives; until a reset or cancellation, the read stays suspended.
        continuation.invokeOnCancellation { collection.dispose() }
        collection.setObserver(object : CollectionObserverOfSupportChatsViewModel {
            override fun onReset(items: ArrayList<SupportChatsViewModel>) {
                collection.dispose()
                // isActive prevents resuming after cancellation or on a second reset, where resume
                // would throw.
                if (continuation.isActive) continuation.resume(items)
            }
            // Incremental updates are ignored; only the full list from onReset is used.
            override fun onBeginUpdate() = Unit
            override fun onEndUpdate() = Unit
            override fun onAdd(items: ArrayList<ItemWithIndex<SupportChatsViewModel>>) = Unit
            override fun onReplace(items: ArrayList<ItemWithIndex<SupportChatsViewModel>>) = Unit
            override fun onRemove(index: ArrayList<Long>) = Unit
            override fun onMove(pairs: ArrayList<IndexPair>) = Unit
            override fun onAddStub(stubType: StubType, position: ViewPosition) = Unit
            override fun onAddThrobber(position: ViewPosition) = Unit
            override fun onRemoveThrobber() = Unit
            override fun onRemoveStub() = Unit
        })
        // The observer is set before refresh so that the reset from this refresh can be delivered
        // to it.
        collection.refresh()
    }

    /**
     * Счётчики навигации.
     *
     * @property totalCounter общее количество непрочитанного.
     * @property bnpCounters счётчики разделов навигации.
     */
    data class Counters(
        val totalCounter: Int = 0,
        val bnpCounters: StateFlow<List<BnpCounter>?> = MutableStateFlow(null)
    )
}
