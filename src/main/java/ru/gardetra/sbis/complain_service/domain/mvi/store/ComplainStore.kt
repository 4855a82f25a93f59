/*
 * Store contract for the complaint screen: a complaint click is its only intent, its state holds
 * no data, and its labels are one-off signals to open the comment screen, close the screen or show
 * the help dialog.
 */
package ru.gardetra.sbis.complain_service.domain.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.domain.model.Complaint

interface ComplainStore : Store<ComplainStore.Intent, ComplainStore.State, ComplainStore.Label> {

    sealed interface Intent {

        data class ComplaintClick(val complaint: Complaint) : Intent
    }

    class State

    sealed interface Label {

        data class GoToCommentScreen(val useCase: ComplainUseCase) : Label

        object CloseScreen : Label

        object ShowGoToHelpDialog : Label
    }
}
