/*
 * Builds the info block view once at construction, with top and bottom margins taken from the
 * options and converted to pixels, then sets an emoji on it at each render. The element's own
 * emoji character wins over the options' default, while the emoji size and padding always come
 * from the options.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.emoji.Emoji

/**
 * Класс для вёрстки информационного блока любого вида
 *
 * @property [context] контекст работы виджета
 * @property [options] опции для информационного блока
 */
internal class InfoBlockRenderer(
    context: WidgetContext,
    private val options: InfoBlockOptions
) : GroupWidgetRenderer<InfoBlockElement> {

    override val view = InfoBlockView(context, options)
        .apply {
            // The margins are written into the params object returned by
            // setDefaultWidgetLayoutParams.
            with(setDefaultWidgetLayoutParams()) {
                topMargin = options.marginTop.getValuePx(context)
                bottomMargin = options.marginBottom.getValuePx(context)
            }
        }

    override fun render(element: InfoBlockElement) {
        view.setEmoji(Emoji(
            element.emojiChar ?: options.emojiChar,
            options.emojiSize.getValue(view.context),
            options.emojiPadding.getValuePx(view.context)
        ))
    }
}
