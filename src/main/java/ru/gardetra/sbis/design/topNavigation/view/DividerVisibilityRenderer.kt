/*
 * Requests a redraw of the navigation view when the store's divider visibility flag first arrives
 * or later changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра видимости делителя в нижней части Navigation
 */
internal class DividerVisibilityRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.elementsVisibility.isDividerVisible
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // The flag is not handed to the view here; only invalidate is called, and only on a
            // change.
            view.invalidate()
        }
    }
}
