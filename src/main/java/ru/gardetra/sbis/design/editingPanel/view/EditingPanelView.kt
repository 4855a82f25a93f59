package ru.gardetra.sbis.design.editingPanel.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState

/**
 *  Общий интерфейс вью редактирования текста.
 *  Отвечает за отображение.
 *  В методе render используется [Model]. как внешнее представление состояния
 *  для mvi подхода.
 *
 */
internal interface EditingPanelView : MviView<EditingPanelView.Model, EditingPanelView.Event> {

    data class Model(
        val titleText: String,
        val placeHolderText: String,
        val editingText: String,
        val panelState: TitleEditingPanelState,
    )

    /**
     * Events the view sends outward: each text edit carries the full current text, and the two
     * button presses carry no data.
     */
    sealed interface Event {
        data class TextChanged(val text: String) : Event
        data object OnSuccessButtonClicked : Event
        data object OnCancelButtonClicked : Event
    }

    interface Factory : (View) -> EditingPanelView
}
