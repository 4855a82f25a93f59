package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData

/**
 * Визуальное представление экрана просмотра авторов реакций.
 *
 * @see ReactionAuthorsViewImpl
 */
internal interface ReactionAuthorsView : MviView<ReactionAuthorsView.Model, ReactionAuthorsView.Event> {

    /**
     * Модель отображения представления.
     *
     * @property headerData Модель данных заголовка. Дефолтное значение - [ReactionAuthorsHeaderData()][ReactionAuthorsHeaderData].
     *
     * @see ReactionAuthorsHeaderData
     */
    data class Model(
        val headerData: ReactionAuthorsHeaderData = ReactionAuthorsHeaderData(),
    )

    /**
     * События, генерируемые view.
     */
    sealed interface Event {

        /**
         * Нажатие на кнопку возврата во вьюшке заголовка.
         */
        data object BackBtnClicked : Event
    }

    /**
     * Фабрика для создания view.
     */
    fun interface Factory : (View) -> ReactionAuthorsView
}
