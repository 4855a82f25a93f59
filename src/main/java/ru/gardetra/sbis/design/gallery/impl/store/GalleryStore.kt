/*
 * Builds the gallery MVI store from an injected StoreFactory, executor factory and reducer. It
 * first tries to restore a saved GalleryState from the StateKeeper, and falls back to a fresh
 * default state when nothing comes back. The store is created already initialized, and its
 * bootstrapper dispatches CheckPermissions. The store's state is then registered for saving under
 * the same key, and every Store member of the returned GalleryStore is delegated to the inner
 * store.
 */
package ru.gardetra.sbis.design.gallery.impl.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryAction
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryLabel
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryState
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/**
 * Store для работы сущности "Галерея".
 */
internal interface GalleryStore : Store<GalleryIntent, GalleryState, GalleryLabel> {

    /**
     * Фабрика для создания store.
     *
     * @property storeFactory [StoreFactory]
     * @property executor Executor
     * @property reducer [GalleryReducer]
     */
    class Factory(
        private val storeFactory: StoreFactory,
        private val executor: () -> GalleryExecutor,
        private val reducer: GalleryReducer
    ) {

        companion object {
            private const val GALLERY_STORE_NAME = "gallery_store"
        }

        /**
         * Создаёт Gallery store.
         *
         * @param stateKeeper StateKeeper
         * @return gallery store
         */
        fun create(stateKeeper: StateKeeper) : GalleryStore {
            val state: GalleryState = GalleryState()
            val bootstrapper: Bootstrapper<GalleryAction> = SimpleBootstrapper(GalleryAction.CheckPermissions)
            val saveStateSupplier: (Parcelable) -> Parcelable = { it }
            // The key comes from the state class, and the same string is used both to consume and
            // to register, so saved and restored state always match.
            val key = GalleryState::class.toString()
            val stateFromStateKeeper = stateKeeper.consume(key, GalleryState::class)

            val innerStore = storeFactory.create(
                name = GALLERY_STORE_NAME,
                autoInit = true,
                initialState = stateFromStateKeeper ?: state,
                bootstrapper = bootstrapper,
                executorFactory = executor,
                reducer = reducer
            )

            // The supplier reads innerStore.state when saving happens, so it captures the latest
            // state rather than the initial one.
            stateKeeper.register(key) { saveStateSupplier(innerStore.state) }

            return object : GalleryStore, Store<GalleryIntent, GalleryState, GalleryLabel> by innerStore {}
        }
    }
}
