/*
 * Shows a document body as a vertical stack of Android views. setWidgetSource clears what is
 * shown, builds an element tree from the body, then walks that tree depth-first. For each element
 * whose tag has a component with an inflater, it reuses a pooled widget or inflates a new one.
 * Widgets are pooled by the component's cache key, or by the component itself, and clear returns
 * shown widgets to those pools up to each pool's capacity. Element ids map to views so
 * scrollToWidgetAnchor can bring an element's top or bottom edge on screen.
 */
package ru.gardetra.sbis.widget_player

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.converter.ElementTree
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.style.WidgetStyle
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.TreeWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.WidgetPlayerViewApi

/**
 * Плеер виджетов: показывает тело документа [WidgetBody] виджетами компонентов его конфигурации.
 */
class WidgetPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), WidgetPlayerViewApi {

    /**
     * Every widget added by addWidgets, in inflation order. clear drains this list into the pools,
     * so a widget missing from it would never be pooled or recycled.
     */
    private val shownWidgets = mutableListOf<ShownWidget>()
    /**
     * View of each shown element by element id, read only by scrollToWidgetAnchor. A later element
     * with the same id overwrites the earlier view.
     */
    private val widgetViews = HashMap<WidgetID, View>()
    /**
     * Spare widgets keyed by elementCacheKey, or by the component instance when that key is null.
     * They outlive a single body. ElementCacheKey is a data class, so components with equal keys
     * share one pool.
     */
    private val pools = HashMap<Any, ArrayDeque<Widget<*>>>()
    /**
     * Set by setBody to the context that widgets of the current body are inflated with.
     */
    private var widgetContext: WidgetContext? = null

    /** Показанное дерево элементов, null - плеер пуст. */
    var elementTree: ElementTree? = null
        private set

    init {
        orientation = VERTICAL
    }

    /** Показать содержимое источника [source]. */
    fun setWidgetSource(source: WidgetSource) {
        // Body is the only subtype of the sealed WidgetSource.
        when (source) {
            is WidgetSource.Body -> setBody(source.body)
        }
    }

    private fun setBody(body: WidgetBody?) {
        // Clearing runs before the null check, so a null body leaves the player empty, with the
        // old widgets already pooled or recycled.
        clear()
        body ?: return
        val configuration = body.configuration
        // Without a theme context in the configuration, colours and sizes resolve against the
        // player's own context.
        val themeContext = configuration.themeContext ?: context
        val context = WidgetContext(themeContext, this).also { widgetContext = it }
        val options = configuration.options
        // Root style that every element inherits unless its styleReducer changes it. Text size and
        // colour come from the text options, and indent comes from the paragraph options.
        val globalStyle = WidgetStyle(
            fontSize = options.textOptions.textSize,
            indentSize = options.paragraphOptions.indentSize,
            textColor = options.textOptions.textColor
        )
        val tree = body.buildTree(WidgetEnvironment(themeContext, WidgetResources(globalStyle)))
        elementTree = tree
        // The synthetic root gets no widget. Each of its children starts at the player itself,
        // with no tree renderer and no tree parent.
        tree.root.children.forEach { addWidgets(context, configuration.components, it, this, null, null) }
    }

    private fun addWidgets(
        context: WidgetContext,
        components: Map<String, WidgetComponent<out WidgetElement>>,
        element: WidgetElement,
        container: ViewGroup,
        treeRenderer: TreeWidgetRenderer<*>?,
        treeParent: GroupWidgetElement?
    ) {
        // A tag with no component, or a component whose inflater is NONE, produces no view. Its
        // children then go into the current container and tree renderer unchanged.
        val component = components[element.tag]
        var childContainer = container
        var childTreeRenderer = treeRenderer
        if (component != null && component.inflater !== WidgetInflater.NONE) {
            val key: Any = component.elementCacheKey ?: component
            // Takes the most recently pooled widget for this key; if there is none, inflates a new
            // one with the shared context.
            val widget = pools[key]?.removeLastOrNull() ?: component.inflater.inflate(context)
            (widget.view.parent as? ViewGroup)?.removeView(widget.view)
            // A reused widget may still sit in an old parent, and a reused group still holds its
            // previous children's views. Both are detached before binding so that no view is added
            // twice.
            val renderer = widget.renderer
            (renderer as? GroupWidgetRenderer<*>)?.childrenContainer?.removeAllViews()
            widget.bind(element)
            // Under a tree renderer, the view is given to the renderer along with its parent
            // element. If either is null, the view goes into the plain container.
            if (treeRenderer != null && treeParent != null) {
                treeRenderer.addChild(treeParent, widget.view)
            } else {
                container.addView(widget.view)
            }
            // Stores the pool key and capacity with the widget, so clear can return it without
            // looking the component up again.
            shownWidgets.add(ShownWidget(key, component.poolSettings.capacity, widget))
            widgetViews[element.id] = widget.view
            // A tree renderer receives all deeper elements. A group renderer starts a fresh plain
            // container for its descendants and ends any outer tree renderer.
            when (renderer) {
                is TreeWidgetRenderer<*> -> childTreeRenderer = renderer
                is GroupWidgetRenderer<*> -> {
                    childContainer = renderer.childrenContainer
                    childTreeRenderer = null
                }
            }
        }
        // Descendants are walked even when this element got no widget. They use the container and
        // tree renderer chosen above, with this element as their tree parent.
        if (element is GroupWidgetElement) {
            element.children.forEach {
                addWidgets(context, components, it, childContainer, childTreeRenderer, element)
            }
        }
    }

    /**
     * Returns each shown widget to its pool while the pool is below capacity and recycles the
     * rest. For example, with capacity 2, an empty pool and three shown widgets, sizes 0 and 1
     * pass the check and the third widget is recycled.
     */
    private fun clear() {
        // Detaches the top-level views. Nested views are detached one by one below when they are
        // pooled.
        removeAllViews()
        shownWidgets.forEach { (key, capacity, widget) ->
            val pool = pools.getOrPut(key) { ArrayDeque() }
            if (pool.size < capacity) {
                (widget.view.parent as? ViewGroup)?.removeView(widget.view)
                pool.addLast(widget)
            } else {
                widget.recycle()
            }
        }
        // Once these are cleared, anchor lookups return false and elementTree reports an empty
        // player.
        shownWidgets.clear()
        widgetViews.clear()
        elementTree = null
    }

    /**
     * Returns false when no shown element has the anchor's id. Otherwise it asks the view's
     * parents to scroll a zero-height rectangle into view, allowing an animated scroll.
     */
    override fun scrollToWidgetAnchor(anchor: WidgetAnchor): Boolean {
        val view = widgetViews[anchor.widgetId] ?: return false
        // Uses the view's own coordinates. For a 300-px-high view, Start gives top = bottom = 0
        // and End gives top = bottom = 300.
        val rect = Rect(0, 0, view.width, view.height)
        when (anchor) {
            is WidgetAnchor.Start -> rect.bottom = rect.top
            is WidgetAnchor.End -> rect.top = rect.bottom
        }
        view.requestRectangleOnScreen(rect, false)
        return true
    }

    /** Показанный виджет, ключ его пула и вместимость пула. */
    private data class ShownWidget(val key: Any, val capacity: Int, val widget: Widget<*>)
}
