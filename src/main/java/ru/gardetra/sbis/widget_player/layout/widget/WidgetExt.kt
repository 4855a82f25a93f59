/*
 * Wraps a ready-built View or ViewGroup as a widget renderer whose render does nothing, so the
 * view keeps whatever the block set up.
 */
package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Созадть рендерер, оборачивающий ViewGroup.
 */
fun <ELEMENT : GroupWidgetElement> viewGroupRenderer(block: () -> ViewGroup) =
    object : GroupWidgetRenderer<ELEMENT> {
        // The block runs once, when the renderer object is created, not on each read of view.
        override val view: ViewGroup = block()

        override fun render(element: ELEMENT) = Unit
    }

/**
 * Созадть рендерер, оборачивающий простое View.
 */
fun <ELEMENT : WidgetElement> viewRenderer(block: () -> View) =
    object : WidgetRenderer<ELEMENT> {
        override val view: View = block()

        override fun render(element: ELEMENT) = Unit
    }
