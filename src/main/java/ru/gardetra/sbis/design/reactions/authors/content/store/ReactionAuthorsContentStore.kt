package ru.gardetra.sbis.design.reactions.authors.content.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Стор для списка авторов реакций поверх компонента списков crud4.
 */
internal interface ReactionAuthorsContentStore :
    Store<ReactionAuthorsContentStore.Intent, ReactionAuthorsContentStore.State, ReactionAuthorsContentStore.Label> {

    /**
     * Состояние стора.
     */
    @Parcelize
    data object State : Parcelable

    /**
     * Намерения стора.
     */
    sealed interface Intent {

        /**
         * Намерение обработать выбор реакции.
         *
         * @param id Идентификаторы автора реакции, идентификатор реакции.
         * @param reaction Реакция.
         * @param counter Количество повторений реакции.
         */
        data class HandleReactionSelection(val id: ParcelableTuple2<UUID, String>, val reaction: String, val counter: Int) : Intent

        /**
         * Намерение открыть карточку пользователя.
         *
         * @param uuid Идентификатор пользователя.
         */
        data class OpenPersonCard(val uuid: UUID) : Intent
    }

    /**
     * Эффекты [Label].
     */
    sealed interface Label {

        /**
         * Эффект выбора реакции.
         *
         * @param reaction Реакция.
         * @param counter Количество повторений реакции.
         */
        data class SelectReaction(val reaction: String, val counter: Int) : Label

        /**
         * Эффект открытия папки.
         *
         * @param id Идентификаторы автора реакции, идентификатор реакции.
         */
        data class OpenFolder(val id: ParcelableTuple2<UUID, String>) : Label

        /**
         * Эффект открытия карточки пользователя.
         *
         * @param uuid Идентификатор пользователя.
         */
        data class OpenPersonCard(val uuid: UUID) : Label
    }
}
