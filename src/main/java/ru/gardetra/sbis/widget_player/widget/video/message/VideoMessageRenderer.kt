/*
 * Creates one VideoMessageView per renderer, with vertical margins from VideoMessageOptions and an
 * elevation for the recognized text, and each render call only passes the element's prepared view
 * data to that view.
 */
package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендерер, создающий представления для видео виджета.
 *
 */
class VideoMessageRenderer(
        context: WidgetContext,
        options: VideoMessageOptions
) : WidgetRenderer<VideoMessageElement> {

    override val view: VideoMessageView = VideoMessageView(context).also { view ->
        view.setDefaultWidgetLayoutParams().apply {
            // Both margins are resolved to pixels once, when the view is created, using the widget
            // context.
            topMargin = options.marginTop.getValuePx(context)
            bottomMargin = options.marginBottom.getValuePx(context)
        }

        view.setRecognizeElevation(SbisDimen.Attr(R.attr.elevation_s))
    }

    override fun render(element: VideoMessageElement) {
        view.setData(element.data)
    }
}
