/*
 * Turns each store intent into one-off labels without changing state, because the state is a data
 * object and no messages are dispatched. Selecting a reaction publishes the selection and then a
 * request to open that reaction's folder. Opening a person card forwards the user id.
 */
package ru.gardetra.sbis.design.reactions.authors.content.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/**
 * Executor для списка авторов реакций поверх компонента списков crud4.
 */
internal class ReactionAuthorsContentExecutor :
    CoroutineExecutor<ReactionAuthorsContentStore.Intent, Nothing, ReactionAuthorsContentStore.State, Nothing, ReactionAuthorsContentStore.Label>() {

    /** @inheritDoc */
    override fun executeIntent(
        intent: ReactionAuthorsContentStore.Intent
    ) {
        val getState = ::state
        when (intent) {
            is ReactionAuthorsContentStore.Intent.HandleReactionSelection -> {
                // SelectReaction is published before OpenFolder, so label observers see the chosen
                // reaction before the folder opens.
                publish(ReactionAuthorsContentStore.Label.SelectReaction(intent.reaction, intent.counter))
                //Осуществляем раскрытие списка авторов для выбранной реакции.
                publish(ReactionAuthorsContentStore.Label.OpenFolder(intent.id))
            }
            is ReactionAuthorsContentStore.Intent.OpenPersonCard -> {
                publish(ReactionAuthorsContentStore.Label.OpenPersonCard(intent.uuid))
            }
        }
    }
}
