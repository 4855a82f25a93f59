/*
 * Builds the MVI store for the reaction authors list. MVIKotlin's StoreFactory assembles it from
 * the executor, a fixed initial state, a bootstrapper given no actions and a reducer that keeps
 * the state. An anonymous object then delegates the Store interface to the result.
 */
package ru.gardetra.sbis.design.reactions.authors.content.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * Фабрика создания view-агностичной бизнес логики работы со списком [ReactionAuthorsContentStore].
 * [storeFactory] - mvi фреймворк создания стора.
 *
 */
internal class ReactionAuthorsContentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Each call builds a new, separate store. The anonymous object implements
     * ReactionAuthorsContentStore only by delegating every Store member to the store that
     * storeFactory creates.
     */
    fun create(): ReactionAuthorsContentStore =
        object : ReactionAuthorsContentStore,
            Store<ReactionAuthorsContentStore.Intent, ReactionAuthorsContentStore.State, ReactionAuthorsContentStore.Label> by storeFactory.create(
                name = RATERS_LIST_STORE_NAME,
                executorFactory = ::ReactionAuthorsContentExecutor,
                initialState = ReactionAuthorsContentStore.State,
                bootstrapper = SimpleBootstrapper(),
                reducer = ReactionAuthorsContentReducer()
            ) {}


    //region Actions
    sealed interface Action
    //endregion

    //region Messages
    sealed interface Message
    //endregion

    //region Reducer
    class ReactionAuthorsContentReducer : Reducer<ReactionAuthorsContentStore.State, Message> {
        /**
         * Every message returns the same state, so the state stays the initial one.
         */
        override fun ReactionAuthorsContentStore.State.reduce(msg: Message): ReactionAuthorsContentStore.State = this
    }
    //endregion
}

private const val RATERS_LIST_STORE_NAME = "RATERS_LIST_STORE_NAME"
