/*
 * Builds the MVI store that drives the picker window. The initial state lists tab panel items in
 * tab order, and the bootstrapper's Init action subscribes to every tab feature's event flow and
 * opens the first tab that shows a screen. User intents and tab events become either messages,
 * which the reducer folds into state, or labels (Close, ShowMenu, ShowTabScreen) for the UI to act
 * on. Every cancel or finish path calls sendResult first and then publishes Close.
 */
package ru.gardetra.sbis.design.files_picker.impl.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerIntent
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerLabel
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerState
import ru.gardetra.sbis.design.tab_panel.TabPanelItem
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Фабрика store файлового пикера.
 *
 * @property tabFeatures фичи вкладок пикера, в порядке вкладок.
 * @property compressMenuTitle название пункта меню "сжимать изображения".
 * @property sendResult отправка события пикера его владельцу.
 */
internal class FilesPickerStoreFactory(
    private val tabFeatures: List<SbisFilesPickerTabFeature<*>>,
    private val compressMenuTitle: String,
    private val sendResult: (SbisFilesPickerEvent) -> Unit
) {

    /**
     * Создаёт store; при запуске он подписывается на события вкладок и открывает первую вкладку со своим экраном.
     */
    fun create(): FilesPickerStore =
        object : FilesPickerStore, Store<FilesPickerIntent, FilesPickerState, FilesPickerLabel> by
            AndroidStoreFactory(DefaultStoreFactory(), LabelBufferStrategy.Buffer()).create(
                name = STORE_NAME,
                autoInit = true,
                initialState = FilesPickerState(tabPanelItems = tabFeatures.map { it.tabPanelItem }),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = ::Executor,
                reducer = ReducerImpl
            ) {}

    /**
     * The only action; the bootstrapper hands it to the executor when the store initialises, which
     * happens on creation because autoInit is true.
     */
    private sealed interface Action {
        data object Init : Action
    }

    /**
     * Messages are the only way state changes; the reducer handles each one.
     */
    private sealed interface Message {
        data class TabSelected(val tabPanelItem: TabPanelItem) : Message
        data class SelectionChanged(val items: List<SbisPickedItem>) : Message
        data class CompressChanged(val compress: Boolean) : Message
    }

    /**
     * Inner so it can reach the factory's tabFeatures, compressMenuTitle and sendResult.
     */
    private inner class Executor :
        CoroutineExecutor<FilesPickerIntent, Action, FilesPickerState, Message, FilesPickerLabel>() {

        override fun executeAction(action: Action) {
            when (action) {
                Action.Init -> {
                    // Each flow is collected in the executor scope, so collection ends with the
                    // store; events from every tab, selected or not, reach onTabEvent.
                    tabFeatures.forEach { feature -> feature.event.onEach(::onTabEvent).launchIn(scope) }
                    // Tabs with a Custom action are skipped, so if no tab shows a screen, no tab
                    // is selected and no ShowTabScreen label is published at start.
                    tabFeatures.firstOrNull { it.clickAction is SbisFilesPickerTabClickAction.ShowScreen }
                        ?.let { selectTab(it) }
                }
            }
        }

        override fun executeIntent(intent: FilesPickerIntent) {
            when (intent) {
                // Sends what the current tab last reported through SelectedItemsChanged; right
                // after a tab switch this is an empty list.
                FilesPickerIntent.OnAddButtonClick -> finish(state().selectedPickedItems)
                FilesPickerIntent.OnCancelButtonClick -> {
                    sendResult(SbisFilesPickerEvent.OnCancel)
                    publish(FilesPickerLabel.Close)
                }
                is FilesPickerIntent.OnMenuButtonClick -> publish(
                    FilesPickerLabel.ShowMenu(compressMenu(), intent.verticalLocator, intent.horizontalLocator)
                )
                is FilesPickerIntent.OnTabPanelItemSelected ->
                    tabFeatures.firstOrNull { it.tabPanelItem.id == intent.tabPanelItem.id }?.let(::selectTab)
            }
        }

        private fun selectTab(feature: SbisFilesPickerTabFeature<*>) {
            // Экран вкладки сменяет предыдущий, произвольное действие вкладку не выбирает.
            if (feature.clickAction is SbisFilesPickerTabClickAction.ShowScreen) {
                dispatch(Message.TabSelected(feature.tabPanelItem))
            }
            // Published for both kinds of action, so the router either runs a Custom action or
            // replaces the content screen.
            publish(FilesPickerLabel.ShowTabScreen(feature.clickAction))
        }

        /**
         * Receives events from every tab feature, not only from the selected one.
         */
        private fun onTabEvent(event: SbisFilesPickerTabEvent) {
            when (event) {
                SbisFilesPickerTabEvent.Cancel -> {
                    sendResult(SbisFilesPickerEvent.OnCancel)
                    publish(FilesPickerLabel.Close)
                }
                is SbisFilesPickerTabEvent.ForcedSelection -> finish(event.items)
                is SbisFilesPickerTabEvent.SelectedItemsChanged -> dispatch(Message.SelectionChanged(event.items))
            }
        }

        private fun finish(items: List<SbisPickedItem>) {
            // compressImages is read at the moment of finishing, so a menu toggle made earlier is
            // applied; it starts as true in FilesPickerState.
            sendResult(SbisFilesPickerEvent.OnItemsSelected(items, state().compressImages))
            publish(FilesPickerLabel.Close)
        }

        private fun compressMenu(): SbisMenu {
            // The menu captures this value when it is built, and a click dispatches its negation.
            // For example, a menu built while the value is true sets it to false when clicked.
            val compress = state().compressImages
            return SbisMenu(
                children = listOf(
                    SbisMenuItem(
                        title = compressMenuTitle,
                        settings = MenuItemSettings(
                            selectionState = if (compress) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                        ),
                        onClick = { dispatch(Message.CompressChanged(!compress)) }
                    )
                )
            )
        }
    }

    private object ReducerImpl : Reducer<FilesPickerState, Message> {
        /**
         * TabSelected also resets selectedPickedItems, so items picked on the previous tab are not
         * sent; for example, two picked files followed by a tab switch leave an empty list.
         */
        override fun FilesPickerState.reduce(msg: Message): FilesPickerState =
            when (msg) {
                is Message.TabSelected -> copy(selectedTabPanelItem = msg.tabPanelItem, selectedPickedItems = emptyList())
                is Message.SelectionChanged -> copy(selectedPickedItems = msg.items)
                is Message.CompressChanged -> copy(compressImages = msg.compress)
            }
    }

    private companion object {
        const val STORE_NAME = "FilesPickerStore"
    }
}
