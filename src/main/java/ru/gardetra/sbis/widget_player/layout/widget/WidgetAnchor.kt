/*
 * Turns a document URL into an anchor that marks the start or end of a widget, identified by its
 * widget ID.
 */
package ru.gardetra.sbis.widget_player.layout.widget

import android.net.Uri
import ru.gardetra.sbis.widget_player.converter.WidgetID

/**
 * Якорь документа, указывающий на начало или конец виджета.
 */
sealed interface WidgetAnchor {

    val widgetId: WidgetID

    companion object {
        /**
         * Returns null when the URL has neither an anchorStart nor an anchorFinish query
         * parameter.
         */
        fun fromDocumentUrl(url: String): WidgetAnchor? {
            val uri = Uri.parse(url)

            // anchorStart is checked first, so a URL carrying both parameters yields a Start
            // anchor.
            uri.getQueryParameter("anchorStart")?.let {
                return Start(WidgetID(it))
            }

            uri.getQueryParameter("anchorFinish")?.let {
                return End(WidgetID(it))
            }

            return null
        }
    }

    data class Start(override val widgetId: WidgetID) : WidgetAnchor
    data class End(override val widgetId: WidgetID) : WidgetAnchor
}
