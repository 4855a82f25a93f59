/*
 * Renders an audio message element in an AudioMessageView whose vertical margins come from the
 * options, resolved once when the renderer is made.
 */
package ru.gardetra.sbis.widget_player.widget.audio

import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендер для [AudioMessageElement].
 *
 * @see [AudioMessageView]
 */
internal class AudioMessageRenderer(
    context: WidgetContext,
    options: AudioMessageOptions
) : WidgetRenderer<AudioMessageElement> {

    /**
     * Представление для отображения голосового сообщения.
     */
    override val view: AudioMessageView = AudioMessageView(context).apply {
        // Fresh match-parent/wrap-content params, then top and bottom margins in pixels from the
        // options.
        val layoutParams = setDefaultWidgetLayoutParams()
        layoutParams.topMargin = options.marginTop.getValuePx(context)
        layoutParams.bottomMargin = options.marginBottom.getValuePx(context)
    }

    override fun render(element: AudioMessageElement) {
        // Each render only swaps the view data, and the layout params stay as set at construction.
        view.setData(element.data)
    }
}
