/*
 * Builds the viewer store from injected pieces: the MVIKotlin StoreFactory, a shared reducer, the
 * executor factory and the viewer arguments, with the arguments becoming the initial state.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.url.di.UrlAttachmentViewerDIScope
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.Intent
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.State

/**
 * Фабрика [UrlAttachmentViewerStore]; при запуске стор начинает загрузку файла ссылки.
 */
@UrlAttachmentViewerDIScope
class UrlAttachmentViewerStoreFactory @Inject internal constructor(
    private val storeFactory: StoreFactory,
    private val reducer: UrlAttachmentViewerReducer,
    private val executorFactory: UrlAttachmentViewerExecutor.Factory,
    private val args: UrlViewerArgs,
) {

    /**
     * Each call makes a new store that delegates every Store method to the one MVIKotlin creates;
     * the bootstrapper sends StartDownload once when the store initializes,
     * executorFactory::create supplies a fresh executor for the store, and the reducer instance is
     * reused.
     */
    fun create(): UrlAttachmentViewerStore =
        object : UrlAttachmentViewerStore, Store<Intent, State, Nothing> by storeFactory.create(
            name = "UrlAttachmentViewerStore",
            initialState = State(args = args),
            bootstrapper = SimpleBootstrapper(UrlAttachmentViewerStore.Action.StartDownload),
            executorFactory = executorFactory::create,
            reducer = reducer,
        ) {}
}
