package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Передаёт касания вью [view] её разметкам текста, чтобы они обрабатывали нажатия.
 */
class TextLayoutTouchManager(
    private val view: View,
    vararg layouts: TextLayout
) {
    private val layouts: List<TextLayout> = layouts.toList()

    constructor(view: View, layouts: Array<TextLayout>, @Suppress("UNUSED_PARAMETER") unit: Unit = Unit) :
        this(view, *layouts)

    /** Обработать касание: true, если его обработала одна из разметок. */
    fun onTouch(view: View = this.view, event: MotionEvent): Boolean =
        layouts.fold(false) { handled, layout -> layout.onTouch(view, event) || handled }
}
