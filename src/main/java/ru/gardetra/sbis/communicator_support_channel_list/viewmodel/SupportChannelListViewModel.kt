package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.consultations.generated.CollectionObserverOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider
import ru.gardetra.sbis.consultations.generated.SupportChatsListAnchor
import ru.gardetra.sbis.consultations.generated.SupportChatsListFilter
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** Размер страницы списка чатов поддержки. */
private const val CHATS_PAGE_SIZE = 50L

/**
 * Модель экрана списка каналов и консультаций поддержки: чаты списка и события, которые список
 * отдаёт detail части.
 */
class SupportChannelListViewModel : ViewModel() {

    /** Открыть переписку в detail части. */
    val openConversationInDetail = MutableSharedFlow<OpenConversationAction>(extraBufferCapacity = 1)

    /** Выбрать консультацию в detail части; null - консультация не выбрана. */
    val selectConsultationForDetail = MutableSharedFlow<UUID?>(extraBufferCapacity = 1)

    /** Открыть карточку заведения. */
    val openCompanyDetail = MutableSharedFlow<UUID>(extraBufferCapacity = 1)

    /** Открыть карточку заведения из шапки канала. */
    val openCompanyDetailsCard = MutableSharedFlow<UUID>(extraBufferCapacity = 1)

    /** Чаты поддержки клиента (каналы заведения и его консультации), как их отдаёт коллекция ядра. */
    val chats = MutableStateFlow<List<SupportChatsViewModel>>(emptyList())

    private var collection: Collection<SupportChatsViewModel>? = null

    /** Загрузить чаты поддержки заново: коллекция ядра сообщает их в [chats]. */
    fun loadChats() {
        viewModelScope.launch(Dispatchers.IO) {
            collection?.dispose()
            collection = SupportChatsCollectionProvider.instance()
                .get(SupportChatsListFilter(), Pagination<SupportChatsListAnchor>(pageSize = CHATS_PAGE_SIZE))
                .apply {
                    setObserver(ChatsObserver())
                    refresh()
                }
        }
    }

    /** Открыть чат [chat] списка в detail части. */
    fun onChatClick(chat: SupportChatsViewModel) {
        openConversationInDetail.tryEmit(OpenConversationAction(chat.id, ConversationSourceType.Consultation, needBackButton = true))
    }

    /**
     * Создать консультацию по источнику: первое - идентификатор источника, второе - открыт ли
     * список в приложении бренда (консультация клиента), иначе консультация точки продаж. Созданная
     * консультация открывается в detail части.
     */
    suspend fun createConsultation(source: Pair<UUID, Boolean>) {
        val (sourceId, isBrand) = source
        val result = withContext(Dispatchers.IO) {
            val service = ConsultationService.instance()
            if (isBrand) service.createByClient(sourceId) else service.createForSalePoint(sourceId)
        }
        result.consultation?.let {
            loadChats()
            openConversationInDetail.emit(OpenConversationAction(it.id, ConversationSourceType.Consultation, needBackButton = true))
        }
    }

    override fun onCleared() {
        collection?.dispose()
        collection = null
    }

    /** Наблюдатель коллекции чатов: применяет её изменения к [chats]. */
    private inner class ChatsObserver : CollectionObserverOfSupportChatsViewModel {

        private fun change(block: MutableList<SupportChatsViewModel>.() -> Unit) {
            chats.value = chats.value.toMutableList().apply(block)
        }

        override fun onReset(items: ArrayList<SupportChatsViewModel>) {
            chats.value = items.toList()
        }

        override fun onAdd(items: ArrayList<ItemWithIndex<SupportChatsViewModel>>) = change {
            items.sortedBy { it.index }.forEach { add(it.index.toInt().coerceIn(0, size), it.item) }
        }

        override fun onReplace(items: ArrayList<ItemWithIndex<SupportChatsViewModel>>) = change {
            items.forEach { if (it.index < size) set(it.index.toInt(), it.item) }
        }

        override fun onRemove(index: ArrayList<Long>) = change {
            index.sortedDescending().forEach { if (it < size) removeAt(it.toInt()) }
        }

        override fun onMove(pairs: ArrayList<IndexPair>) = change {
            pairs.forEach { add(it.secondIndex.toInt().coerceIn(0, size - 1), removeAt(it.firstIndex.toInt())) }
        }

        override fun onBeginUpdate() = Unit

        override fun onEndUpdate() = Unit

        override fun onAddStub(stubType: StubType, position: ViewPosition) = Unit

        override fun onAddThrobber(position: ViewPosition) = Unit

        override fun onRemoveThrobber() = Unit

        override fun onRemoveStub() = Unit
    }
}
