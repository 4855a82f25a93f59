/*
 * Declares the contract of the title editing panel store: the intents it accepts, the one label it
 * can publish to close the panel, and the state it holds.
 */
package ru.gardetra.sbis.design.editingPanel.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState

internal interface EditingPanelStore : Store<EditingPanelStore.Intent, EditingPanelStore.State, EditingPanelStore.Label> {

    sealed interface Intent {
        class ChangeInputText(val text: String) : Intent

        data object ConfirmInputText: Intent
        data object CancelInputText: Intent

        class UpdatePanelState(val panelState: TitleEditingPanelState) : Intent
    }

    sealed interface Label {
        data object ClosePanel : Label
    }

    /**
     * The state is parcelable so that the factory can save it to the state keeper and restore it
     * from there.
     */
    @Parcelize
    data class State(
        val titleText: String,
        val placeHolderText: String,
        val editingText: String,
        val panelState: TitleEditingPanelState,
    ) : Parcelable
}
