package ru.gardetra.sbis.design.filter.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * MVI вью компонента хоста фильтров.
 */
internal interface FilterHostView : MviView<FilterHostView.Model, FilterHostView.Event> {

    /**
     * Событие.
     */
    sealed interface Event {

        /**
         * Нажали на кнопку сброса фильтров в заголовке.
         */
        class ResetButtonClick : Event

        /**
         * Нажали на кнопку завершения фильтров в заголовке.
         */
        class DoneButtonClick : Event

        /**
         * Нажали на кнопку перехода назад в заголовке.
         */
        class BackButtonClick : Event

    }

    /**
     * Фабрика.
     */
    fun interface Factory : (View) -> FilterHostView

    /**
     * Модель.
     *
     * @param headerTitle          Текст заголовка.
     * @param headerTitleStyle     Стиль текста заголовка.
     * @param isHeaderDoneButtonVisible    Видимость кнопки завершения фильтров.
     * @param isHeaderResetButtonVisible   Видимость кнопки сброса фильтров.
     * @param isHeaderBackButtonVisible Видимость кнопки закрытия хоста фильтров.
     */
    data class Model(
        val headerTitle: String = "",
        val headerTitleStyle: FilterHostHeaderTitleStyle,
        val isHeaderDoneButtonVisible: Boolean = false,
        val isHeaderResetButtonVisible: Boolean = false,
        val isHeaderBackButtonVisible: Boolean = false
    )

}
