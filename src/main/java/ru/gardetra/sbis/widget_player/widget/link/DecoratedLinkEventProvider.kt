package ru.gardetra.sbis.widget_player.widget.link

import com.arkivanov.mvikotlin.core.view.ViewEvents
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkData

/**
 * Провайдер событий декорированной ссылки.
 */
interface DecoratedLinkEventProvider : ViewEvents<DecoratedLinkEventProvider.Event> {

    /** События. */
    sealed interface Event {

        /** Данные ссылки. */
        val data: DecoratedLinkData

        /** Клик по ссылке. */
        data class DecoratedLinkClicked(
            override val data: DecoratedLinkData
        ) : Event

        /** Долгое нажатие на ссылку. */
        data class DecoratedLinkLongClicked(
            override val data: DecoratedLinkData
        ) : Event
    }
}
