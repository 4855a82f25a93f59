/*
 * Pushes the greetings list given at construction into the presenter view model's
 * greetingsSubject. Each invoke emits that same list again.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import ru.gardetra.sbis.communication_decl.crm.GreetingModel

/**
 * Передаёт приветствия в модель представления презентера.
 * */
internal class GreetingsEmitter(
    private val presenter: CRMConversationMessagesPresenter,
    private val greetings: List<GreetingModel>
) {
    operator fun invoke() {
        presenter.viewModel.greetingsSubject.onNext(greetings)
    }
}
