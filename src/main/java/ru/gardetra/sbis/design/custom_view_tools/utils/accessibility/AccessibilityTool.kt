/*
 * Forwards every AccessibilityConfigurator call from one process-wide object to a swappable
 * delegate, passing arguments through unchanged. The delegate starts as NoActionDelegate, whose
 * inherited interface defaults do nothing, so all calls are no-ops until an Application installs a
 * real implementation once through setAccessibilityConfigurator.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

import android.app.Application
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Entry point of accessibility tool that provide [AccessibilityConfigurator] with api
 * to customise accessibility tree in custom components
 * By default all methods have NO_ACTION state
 * In order to enable accessibility support, use [setAccessibilityConfigurator]
 */
object AccessibilityTool : AccessibilityConfigurator {

    /**
     * Each override reads this at call time, so calls made before installation are silently
     * dropped.
     */
    private var delegate: AccessibilityConfigurator = NoActionDelegate

    override fun add(view: View, layout: TextLayout) = delegate.add(view, layout)

    /**
     * Default argument values come from the interface declaration, so a caller omitting layouts
     * gets emptySet and false.
     */
    override fun configure(
        view: View,
        layouts: Set<TextLayout>,
        requireFullDescription: Boolean,
        customDescription: (() -> String)?
    ) = delegate.configure(view, layouts, requireFullDescription, customDescription)

    override fun onInitializeAccessibilityEvent(
        view: View,
        event: AccessibilityEvent
    ) = delegate.onInitializeAccessibilityEvent(view, event)

    override fun onInitializeAccessibilityNodeInfo(
        view: View,
        info: AccessibilityNodeInfo
    ) = delegate.onInitializeAccessibilityNodeInfo(view, info)

    /**
     * Use [impl] to support accessibility
     */
    fun Application.setAccessibilityConfigurator(impl: AccessibilityConfigurator) {
        // A second installation fails here with IllegalArgumentException.
        require(delegate == NoActionDelegate) { "Accessibility configurator can be set only once" }
        delegate = impl
    }

    /**
     * The spread re-expands the array into the delegate's vararg; customDescription must be named
     * because it follows the vararg parameter.
     */
    override fun configure(
        view: View,
        vararg layouts: TextLayout,
        customDescription: (() -> String)?
    ) =
        delegate.configure(view, *layouts, customDescription = customDescription)

    override fun configure(
        view: View,
        layout: TextLayout,
        customDescription: (() -> String)?
    ) =
        delegate.configure(view, layout, customDescription)

    override fun configure(
        view: View,
        layouts: Map<Int, () -> CharSequence>
    ) = delegate.configure(view, layouts)

    override fun configure(
        view: View,
        config: () -> AccessibilityConfigurator.Configuration
    ) = delegate.configure(view, config)
}
