package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

/**
 * Default [AccessibilityConfigurator] that has NO_ACTION state
 */
internal object NoActionDelegate : AccessibilityConfigurator
