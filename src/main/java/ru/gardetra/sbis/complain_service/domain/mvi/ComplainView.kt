package ru.gardetra.sbis.complain_service.domain.mvi

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem

/**
 * Interface for MVI of failure report fragment.
 */
interface ComplainView : MviView<ComplainView.Model, ComplainView.Event> {

    /**
     * Model of failure report visual display.
     *
     * @property contentItems items for recyclerView.
     */
    data class Model(
        val contentItems: List<ComplaintItem>
    )

    /**
     * Interface of user actions in a failure report screen.
     */
    sealed interface Event
}
