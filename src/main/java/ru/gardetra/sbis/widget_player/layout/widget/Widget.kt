package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.util.setWidget

/**
 * Виджет плеера: view элемента, его отрисовщик и (если нужен) контроллер действий.
 *
 * @param controllerCreator создаёт контроллер при первом показе элемента.
 */
open class Widget<ELEMENT : WidgetElement>(
    val context: WidgetContext,
    val renderer: WidgetRenderer<ELEMENT>,
    private val controllerCreator: (() -> WidgetController<ELEMENT>)? = null
) {

    /** View виджета. */
    val view: View
        get() = renderer.view

    /** Показанный элемент. */
    var element: ELEMENT? = null
        private set

    private var controller: WidgetController<ELEMENT>? = null

    init {
        renderer.view.setWidget(this)
    }

    /** Показать элемент [element]. */
    @Suppress("UNCHECKED_CAST")
    fun bind(element: WidgetElement) {
        val typed = element as ELEMENT
        this.element = typed
        renderer.render(typed)
        val current = controller ?: controllerCreator?.invoke()?.also {
            controller = it
            it.create(context.playerViewApi)
        }
        current?.onElementChanged(typed)
    }

    /** Виджет больше не показывается: его контроллер завершается. */
    fun recycle() {
        controller?.destroy()
        controller = null
        element = null
    }
}

/**
 * Виджет элемента с дочерними элементами.
 */
open class GroupWidget<ELEMENT : ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement>(
    context: WidgetContext,
    val groupRenderer: GroupWidgetRenderer<ELEMENT>,
    controllerCreator: (() -> WidgetController<ELEMENT>)? = null
) : Widget<ELEMENT>(context, groupRenderer, controllerCreator) {

    /** Конструктор в форме вызовов компонентов: отрисовщик по имени renderer. */
    constructor(context: WidgetContext, renderer: GroupWidgetRenderer<ELEMENT>) :
        this(context, renderer, null)
}
