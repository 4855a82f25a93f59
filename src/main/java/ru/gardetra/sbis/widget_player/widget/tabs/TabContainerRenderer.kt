package ru.gardetra.sbis.widget_player.widget.tabs

import android.view.ViewGroup

import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендерер раскладки закладок (разметки контейнера раскладки закладок и контейнера для
 * отображения содержимого выбранной таблицы в нём).
 *
 * @param context Контекст отрисовки.
 * @param options Настройки закладок.
 */
class TabContainerRenderer(
    context: WidgetContext,
    options: TabOptions
) : GroupWidgetRenderer<TabContainerElement> {

    override val view = TabContainer(context, options).apply {
        // The top and bottom margins are set on the params from setDefaultWidgetLayoutParams. The
        // option values are converted to pixels for this context.
        setDefaultWidgetLayoutParams().apply {
            topMargin = options.marginTop.getValuePx(context)
            bottomMargin = options.marginBottom.getValuePx(context)
        }
    }

    /**
     * Child widgets are attached to the TabContainer's inner container, not to the tab view
     * itself.
     */
    override val childrenContainer: ViewGroup = view.childrenContainer

    override fun render(element: TabContainerElement) {
        view.apply {
            // Each render call pushes the element's tab data into the view again.
            setTabData(element.data)
        }
    }
}
