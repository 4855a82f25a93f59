package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton

/**
 * Плавающие кнопки карточки.
 */
interface FabButtonsView : MviView<FabButtonsView.Model, FabButtonsView.Event> {

    /** @property buttons показываемые кнопки */
    data class Model(val buttons: List<FabButton>)

    /** События вью. */
    sealed interface Event {
        /** Нажата кнопка [id]. */
        data class ButtonClick(val id: Int) : Event
    }

    /** Создаёт вью в [View] блока. */
    fun interface Factory {
        fun create(view: View): FabButtonsView
    }
}
