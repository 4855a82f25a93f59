package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Tool for managing accessibility configuration of custom View's
 */
interface AccessibilityConfigurator {

    /**
     * Mark View as custom accessible wrapper
     * All child TextLayout's act as part of parent View node
     * in the accessibility tree
     *
     * @param view Custom accessible View
     * @param layout [TextLayout] which must be part of the accessibility tree
     */
    fun add(view: View, layout: TextLayout) = Unit

    /**
     * Mark View as wrapper which must act [TextLayout] with given id as part of this View node
     * in the accessibility tree.
     * If View is [Checkable], also use [Checkable.isChecked]
     *
     * @param view Custom accessible View
     * @param layouts [Map] of [TextLayout] which must be part of the accessibility tree with it's getter
     */
    fun configure(view: View, layouts: Map<Int, () -> CharSequence>) = Unit

    /**
     * Configure View to not reflect it's own properties to a11y-node but do it by [layouts]
     * @param view View that configured to wrap [layouts]
     * @param layouts Set of [TextLayout] that represent [view] content
     * @param requireFullDescription whether use its view's properties for a11y-description, as well.
     */
    fun configure(
        view: View,
        layouts: Set<TextLayout> = emptySet(),
        requireFullDescription: Boolean = false,
        customDescription: (() -> String)? = null
    ) = Unit

    /**
     * Configure View like [configure] but without using text extracting.
     *
     * @param view View to configure
     */
    fun configure(view: View, config: () -> Configuration) = Unit

    /**
     * Mark View as wrapper which must act [layout] as part of this View node
     * in the accessibility tree.
     * If text is not empty, this text will be applied as accessibility event's text
     * Also use [TextLayout.contentDescription]
     * In case clickable and longclickable "content changed" event of child node will be converted to parent's node event
     *
     * @param view Custom accessible View
     * @param layout [TextLayout] which must be part of the accessibility tree
     * @param customDescription custom provider of content description
     */
    fun configure(
        view: View,
        layout: TextLayout,
        customDescription: (() -> String)? = null
    ) = Unit

    /**
     * Same as [configure] for several [TextLayout]s
     */
    fun configure(
        view: View,
        vararg layouts: TextLayout,
        customDescription: (() -> String)? = null
    ) = Unit

    /**
     * Handle accessibility events from child to wrap it as parent's event
     *
     * @param view Custom accessible View
     * @param event android [AccessibilityEvent]
     */
    fun onInitializeAccessibilityEvent(view: View, event: AccessibilityEvent) = Unit

    /**
     * Handle possibility to perform action from accessibility service
     *
     * @param view Custom accessible View
     * @param info android [AccessibilityNodeInfo]
     */
    fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) = Unit

    /**
     * Result of the lambda given to configure(view, config). Both values may be null, and this
     * class adds no defaults or checks. It is not a data class, so two instances with equal fields
     * are still unequal under ==.
     */
    class Configuration(val contentDescription: String?, val text: String?)
}
