/*
 * Shows or hides the left counter container to match the store state, acting only when the flag
 * changes between renders.
 */
package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated visibility of left counter.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class LeftCounterVisibilityRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.elementsVisibility.isShownLeftCounter
        val oldValue = this.oldValue
        // The flag is stored before the view is touched, so if counterContainer is null now, the
        // same flag is not retried later; only a change applies it.
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            view.leftContent.counterContainer?.isVisible = newValue
        }
    }
}
