package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Хранилище коллекции сообщений переписки: коллекция контроллера по текущему фильтру.
 *
 * @param storageProvider поставщик хранилищ коллекций сообщений.
 */
class ConversationCollectionStorage(
    private val storageProvider: DependencyProvider<MessageCollectionStorageProvider>
) {

    private var storage: CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter>? = null

    /** Открыть хранилище коллекции по фильтру [filter]. */
    fun init(filter: MessageCollectionFilter) {
        storage = storageProvider.get().get(filter.toMessageFilter(), HierarchyPagination())
    }

    /** Коллекция сообщений открытого хранилища. */
    fun get(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> =
        checkNotNull(storage) { "The conversation storage is not initialized" }.get()

    /** Открыть хранилище по новому фильтру [filter] и вернуть его коллекцию. */
    fun changeFilter(filter: MessageCollectionFilter): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        init(filter)
        return get()
    }

    /** Закрыть хранилище. */
    fun dispose() {
        storage = null
    }
}
