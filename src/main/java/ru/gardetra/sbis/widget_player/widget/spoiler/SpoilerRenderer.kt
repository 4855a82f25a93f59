/*
 * Renders a spoiler by creating a SpoilerView with equal top and bottom margins taken from the
 * options, and exposes its inner container so child widgets are placed inside the spoiler; render
 * only sets the title.
 */
package ru.gardetra.sbis.widget_player.widget.spoiler

import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендерер для виджета спойлер.
 */
class SpoilerRenderer(
    context: WidgetContext,
    options: SpoilerOptions
) : GroupWidgetRenderer<SpoilerElement> {

    override val view: SpoilerView = SpoilerView(context, options).also {
        // Resolved to pixels once, when the renderer is created, and used for both margins.
        val spaceBetweenSiblings = options.verticalMargin.getValuePx(context)
        it.setDefaultWidgetLayoutParams().apply {
            topMargin = spaceBetweenSiblings
            bottomMargin = spaceBetweenSiblings
        }
    }

    override val childrenContainer: ViewGroup = view.childrenContainer

    override fun render(element: SpoilerElement) = view.setTitle(element.title)
}
