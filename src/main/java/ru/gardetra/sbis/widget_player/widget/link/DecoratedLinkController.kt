/*
 * Turns clicks and long clicks on a decorated link into actions. A click first tries to scroll the
 * player to a widget anchor parsed from the source URL, and opens the link preview only if that
 * fails. A long click copies the source URL to the clipboard. Events are subscribed in onCreate,
 * and the binding follows the lifecycle from create to destroy, so handling stops after
 * destruction.
 */
package ru.gardetra.sbis.widget_player.widget.link

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.util.RichTextAndroidUtil
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.widget.link.DecoratedLinkEventProvider.Event

/**
 * Контроллер декорированной ссылки
 */
internal class DecoratedLinkController(
    private val context: WidgetContext,
    private val eventProvider: DecoratedLinkEventProvider,
    private val linkOpener: DecoratedLinkOpener
) : WidgetController<DecoratedLinkElement>() {

    private fun handleLinkEvent(event: DecoratedLinkEventProvider.Event) {
        val data = event.data
        when (event) {
            is Event.DecoratedLinkClicked -> {
                val link = data.linkPreview
                val anchor = WidgetAnchor.fromDocumentUrl(data.sourceUrl)
                // The link opens when the URL yields no anchor or when scrolling returns false, so
                // a missing target widget still opens the link.
                if (anchor == null || !playerViewApi.scrollToWidgetAnchor(anchor)) {
                    linkOpener.open(context, link, data.title)
                }

            }

            is Event.DecoratedLinkLongClicked -> {
                RichTextAndroidUtil.copyToClipboard(context, data.sourceUrl)
            }
        }
    }

    override fun onCreate() {
        // Подписка на события по клику на ссылке
        bindImmediate {
            eventProvider.events.bindTo { handleLinkEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }
}
