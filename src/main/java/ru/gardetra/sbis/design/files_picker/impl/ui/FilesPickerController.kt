/*
 * Connects a files-picker MVI store to its view and router inside a fragment. Whenever the view is
 * between resume and pause, each store state is mapped to a view model, each view event to an
 * intent, and each store label to a router call. Back presses skip the store and go straight to
 * the router.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStore
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStoreFactory
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerIntent
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerLabel
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerState
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

internal class FilesPickerController(
    fragment: Fragment,
    storeFactory: FilesPickerStoreFactory,
    viewFactory: FilesPickerView.Factory,
    private val router: FilesPickerRouter
) {

    /**
     * Obtained through provideStore, with storeFactory.create() supplied as the creation lambda.
     */
    internal val store = fragment.provideStore<FilesPickerStore> { storeFactory.create() }

    init {
        // Binds store and view for the lifetime of each view lifecycle owner
        fragment.attachBinder(BinderLifecycleMode.RESUME_PAUSE, viewFactory) { view ->
            bind {
                // Each emitted state is rebuilt into a whole new view model, so the view renders
                // only mapped data.
                store.states.map(::stateToViewModel) bindTo view
                view.events.map(::viewEventToIntent) bindTo store
                // Labels are not rendered; they trigger navigation through handleLabel.
                store.labels bindTo { handleLabel(it) }
            }
        }
    }

    internal fun handleLabel(label: FilesPickerLabel) {
        // Each label leads to a single router call, and the menu locators are passed along
        // unchanged.
        when (label) {
            is FilesPickerLabel.Close -> router.close()

            is FilesPickerLabel.ShowMenu -> router.showMenu(
                menu = label.menu,
                verticalLocator = label.verticalLocator,
                horizontalLocator = label.horizontalLocator
            )

            is FilesPickerLabel.ShowTabScreen -> router.showTabScreen(clickAction = label.clickAction)
        }
    }

    fun onBackPressed(): Boolean {
        // Returns the router's result, so the caller learns whether the router handled the back
        // press.
        return router.navigateBack()
    }

    /**
     * The number of selected items drives both the header and the footer. With 3 selected items,
     * the header shows selection mode with a count of 3 and the footer shows ADD_BUTTON. With
     * none, the count is 0 and the footer shows TAB_PANEL. Header and footer share
     * isControlsVisible, so they show and hide together.
     */
    internal fun stateToViewModel(state: FilesPickerState) =
        FilesPickerViewModel(
            tabs = state.tabPanelItems,
            selectedTab = state.selectedTabPanelItem,
            header = FilesPickerViewModel.Header(
                isVisible = state.isControlsVisible,
                isSelectionMode = state.selectedPickedItems.isNotEmpty(),
                selectedCount = state.selectedPickedItems.size,
                isMenuEnabled = state.isMenuVisible,
                headerColor = state.appliedHeaderColor
            ),
            footer = FilesPickerViewModel.Footer(
                isVisible = state.isControlsVisible,
                state = if (state.selectedPickedItems.isNotEmpty()) {
                    FilesPickerViewModel.Footer.State.ADD_BUTTON
                } else {
                    FilesPickerViewModel.Footer.State.TAB_PANEL
                }
            )
        )

    /**
     * Each view event maps to exactly one intent. The menu event passes its locators through, and
     * OnTabSelected becomes OnTabPanelItemSelected carrying the same item.
     */
    internal fun viewEventToIntent(event: FilesPickerViewEvent): FilesPickerIntent =
        when (event) {
            is FilesPickerViewEvent.OnAddButtonClick -> FilesPickerIntent.OnAddButtonClick

            is FilesPickerViewEvent.OnCancelButtonClick -> FilesPickerIntent.OnCancelButtonClick

            is FilesPickerViewEvent.OnMenuButtonClick -> FilesPickerIntent.OnMenuButtonClick(
                verticalLocator = event.verticalLocator,
                horizontalLocator = event.horizontalLocator
            )

            is FilesPickerViewEvent.OnTabSelected -> FilesPickerIntent.OnTabPanelItemSelected(
                tabPanelItem = event.tabPanelItem
            )
        }
}
