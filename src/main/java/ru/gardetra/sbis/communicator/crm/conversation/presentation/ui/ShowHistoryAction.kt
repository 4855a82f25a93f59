/*
 * Asks for the history view by emitting true on the view model's showHistoryView stream.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

/** Действие, запрашивающее показ просмотра истории **/
private class ShowHistoryAction(private val fragment: CRMConversationFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showHistoryView.onNext(true)
    }
}
