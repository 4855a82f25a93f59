package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import android.view.View
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Mvi вьюха работы со списком авторов.
 */
internal interface ReactionAuthorsContentView : MviView<ReactionAuthorsContentView.Model, ReactionAuthorsContentView.Event> {

    /**
     * Доступные события в списке авторов реакций.
     */
    sealed interface Event {

        /**
         * Событие клика на реакцию в списке авторов реакций по [id] записи.
         *
         * @param id пара, внутри которой содержится uuid записи и список авторов.
         * @param reaction название реакции, по которой произошел клик.
         * @param counter количество пользователей по этой реакции.
         */
        data class ReactionItemClicked(
            val id: ParcelableTuple2<UUID, String>,
            val reaction: String,
            val counter: Long
        ) : Event

        /**
         * Событие клика на авторов реакции в списке авторов по их uuid в [uuid].
         */
        data class PersonItemClicked(val uuid: UUID) : Event
    }

    /**
     * Модель вью, содержит всё состояние вью. Пустая в текущей реализации.
     */
    data object Model

    /**
     * Привязать ViewModel модуля листаемого списка к MVI вью.
     *
     * @param lifecycleScope скоуп для корутин.
     * @param component ViewModel списка, который требуется отобразить.
     */
    fun bind(lifecycleScope: CoroutineScope, component: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>)

    /**
     * Фабрика MVI вью для работы со списком.
     */
    interface Factory : (View) -> ReactionAuthorsContentView
}
