/*
 * Reacts to a changed custom view alignment in the store state by requesting a new layout of the
 * whole view; this renderer passes no alignment to the view itself.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated alignment of SbisTopNavigationView custom view.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class CustomViewAlignmentRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: HorizontalAlignment? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.customViewAlignment
        val oldValue = this.oldValue
        this.oldValue = newValue
        // The remembered value starts as null, so the first render always requests a layout, and
        // later renders do so only when the alignment changes.
        if (oldValue == null || newValue != oldValue) {
            view.requestLayout()
        }
    }
}
