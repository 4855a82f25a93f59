package ru.gardetra.sbis.design.reactions.authors.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData

/**
 * Редьюсер для [ReactionAuthorsStore].
 */
internal class ReactionAuthorsReducer :
    Reducer<ReactionAuthorsStore.State, ReactionAuthorsReducer.Message> {

    override fun ReactionAuthorsStore.State.reduce(msg: Message): ReactionAuthorsStore.State {
        return when (msg) {
            is Message.OnReactionSelected -> {
                // Only the author counter and the filter change. reactionCounter keeps the total
                // of the unfiltered list.
                copy(
                    headerData = headerData.copy(
                        authorCounter = msg.counter,
                        selectedReaction = msg.reaction
                    )
                )
            }
            // Clears the filter and author counter but keeps reactionCounter, which the unfiltered
            // list maintains.
            Message.ResetHeaderContent -> {
                copy(
                    headerData = headerData.copy(
                        authorCounter = 0,
                        selectedReaction = null
                    )
                )
            }

            is Message.OnReactionCounterChanged -> {
                // Replaces the total rather than adding to it, because msg.size is already the
                // full recomputed sum.
                copy(
                    headerData = headerData.copy(reactionCounter = msg.size)
                )
            }
            is Message.OnShowContent -> copy(isShown = true)
        }
    }

    sealed interface Message {

        /**
         * Выбор пользователем конкретной реакции для отображения.
         *
         * @param reaction - тип реакции.
         * @param counter - количество реакций данного типа.
         */
        data class OnReactionSelected(val reaction: String, val counter: Int) : Message

        /**
         * Сброс отображаемой информации в [ReactionAuthorsHeader] после возврата во фрагмент со списком эмоций.
         */
        data object ResetHeaderContent : Message

        /**
         * Вызов показа контента после загрузки. Доступно после загрузки списков.
         */
        data object OnShowContent : Message

        /**
         * Сообщение об изменении количества отображаемых реакций во фрагментах списков.
         *
         * @param size новое общее количество.
         */
        data class OnReactionCounterChanged(val size: Int) : Message
    }
}
