/*
 * Builds the MVIKotlin store for the quick-reply panel. Intents go to ExecutorImpl, which
 * dispatches private Messages that ReducerImpl turns into new State. For search and folder
 * changes, the executor also rewrites the filter in the injected holder and resets the list
 * component. Pin clicks change no State: they call the collection provider and refresh the list.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStore.Intent
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStore.Label
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStore.State
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.consultations.generated.QuickReplyFilter
import timber.log.Timber

/**
 * Создаёт [QuickReplyStore]: поиск и папки меняют фильтр списка быстрых ответов, закрепление уходит в сервис.
 */
internal class QuickReplyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val listComponentFactory: QuickReplyListComponentFactory,
    private val filterHolder: QuickReplyFilterHolder,
    private val collectionProvider: DependencyProvider<QuickReplyCollectionProvider>,
    private val params: QuickReplyParams
) {

    /** Создать стор. */
    fun create(): QuickReplyStore =
        object : QuickReplyStore, Store<Intent, State, Label> by storeFactory.create(
            name = "QuickReplyStore",
            initialState = State(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl
        ) {}

    private sealed interface Message {
        data class SearchText(val text: String) : Message
        data class SearchFailed(val query: String) : Message
        data class Folder(val title: String) : Message
    }

    /**
     * Declared inner so it can use the outer class's dependencies; executorFactory makes a new
     * executor each time it is invoked.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.EnterSearchQuery -> {
                    // Repeating the current text changes nothing: no message is dispatched and the
                    // list is not reset. For example, typing "abc" while searchText is already
                    // "abc" is ignored.
                    if (intent.query == state().searchText) return
                    // Dispatched first, so State already holds the new text, with the failed query
                    // cleared, before the list reset.
                    dispatch(Message.SearchText(intent.query))
                    // An empty query becomes null in the filter: "" gives searchQuery = null,
                    // while "ab" gives "ab".
                    resetList { it.copy(searchQuery = intent.query.ifEmpty { null }) }
                }
                Intent.SearchFailed -> dispatch(Message.SearchFailed(state().searchText))
                is Intent.OnPinClick -> changePinned(intent.uuid, intent.isPinned)
                is Intent.FolderChanged -> {
                    dispatch(Message.Folder(intent.folderTitle))
                    resetList { it.copy(parentId = intent.uuid) }
                }
                Intent.NoAction -> Unit
            }
        }

        /**
         * Every filter edit goes through here. The change is applied to the current filter,
         * isEditSearch is set back to the params value, and the result replaces the holder's
         * filter. The component returned by listComponentFactory.create() is then reset with it.
         */
        private fun resetList(change: (QuickReplyFilter) -> QuickReplyFilter) {
            filterHolder.filter = change(filterHolder.filter).apply { isEditSearch = params.isEditSearch }
            listComponentFactory.create().reset(filterHolder.filter)
        }

        /** Открепить ([isPinned]) или закрепить ответ [uuid] в канале текущего фильтра. */
        private fun changePinned(uuid: UUID, isPinned: Boolean) {
            try {
                // Passes the inverse of isPinned; for example, a pinned reply (true) is sent
                // false. The call runs synchronously inside executeIntent.
                collectionProvider.get().changePinnedQuickReply(uuid, !isPinned, filterHolder.filter.channelId ?: UUID(0, 0))
                listComponentFactory.create().refresh()
            } catch (e: Exception) {
                // Any Exception is logged and swallowed: State stays unchanged and no refresh
                // happens.
                Timber.w(e, "Quick reply $uuid pin change failed")
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * A new search text always clears failedSearchQuery. For example, after "ab" fails,
         * entering "abc" resets it to "".
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.SearchText -> copy(searchText = msg.text, failedSearchQuery = "")
            is Message.SearchFailed -> copy(failedSearchQuery = msg.query)
            is Message.Folder -> copy(folderTitle = msg.title)
        }
    }
}
