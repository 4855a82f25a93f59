/*
 * Declares the tab's MVIKotlin store and the factory that builds it from an initial state, a
 * reducer and an executor factory. create delegates the whole Store interface to a store made by
 * AndroidStoreFactory over DefaultStoreFactory. With autoInit set to true, the store starts as
 * soon as it is created, and the bootstrapper then sends ShowStorageIfNeed to the executor once.
 * Intents go to the executor, which publishes messages that the reducer turns into new states, and
 * it publishes labels for one-off effects.
 */
package ru.gardetra.sbis.design.picker_files_tab.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabAction
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabIntent
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabLabel
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabState
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

/**
 * Store вкладки файлового пикера.
 */
internal interface PickerFilesTabStore : Store<PickerFilesTabIntent, PickerFilesTabState, PickerFilesTabLabel> {

    /**
     * Фабрика store.
     *
     * @property state начальное состояние.
     * @property reducer reducer.
     * @property executorFactory фабрика executor'а.
     */
    class Factory(
        private val state: PickerFilesTabState,
        private val reducer: PickerFilesTabReducer,
        private val executorFactory: () -> PickerFilesTabExecutor
    ) {

        /**
         * Создаёт store; при запуске он открывает хранилище, если галерея недоступна.
         * Лейблы без подписчика (пока вью пересоздаётся) копятся до подписки.
         */
        fun create(): PickerFilesTabStore =
            object : PickerFilesTabStore,
                Store<PickerFilesTabIntent, PickerFilesTabState, PickerFilesTabLabel> by
                AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer()).create(
                    name = STORE_NAME,
                    autoInit = true,
                    initialState = state,
                    bootstrapper = SimpleBootstrapper(PickerFilesTabAction.ShowStorageIfNeed),
                    executorFactory = executorFactory,
                    reducer = reducer
                ) {}

        /**
         * Kept private so the name is set only here.
         */
        private companion object {
            /**
             * Name passed to the factory; every store built by this factory carries it.
             */
            const val STORE_NAME = "PickerFilesTabStore"
        }
    }
}
