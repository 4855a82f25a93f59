package ru.gardetra.sbis.widget_player.widget.link

import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder

/**
 * Настройки декорированных ссылок.
 *
 * @property decorationEnabled показывать ли ссылки декорированными (с превью).
 * @property linkOpener чем открывать ссылки, null - открывает система.
 */
class DecoratedLinkOptions(
    val decorationEnabled: Boolean,
    val linkOpener: DecoratedLinkOpener?
)

/**
 * Построитель [DecoratedLinkOptions].
 */
class DecoratedLinkOptionsBuilder : WidgetOptionsBuilder<DecoratedLinkOptions>() {

    private var decorationEnabled: Boolean = true

    var linkOpener: DecoratedLinkOpener? = null

    /** Задать, показывать ли ссылки декорированными. */
    fun setDecorationEnabled(enabled: Boolean) {
        decorationEnabled = enabled
    }

    override fun build(): DecoratedLinkOptions = DecoratedLinkOptions(decorationEnabled, linkOpener)
}
