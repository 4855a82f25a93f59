/*
 * Toggles the flat loading indicator when the state flag changes and creates it lazily: the
 * indicator is built and added to the view only the first time it must be shown.
 */
package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated visibility of loading indicator.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class LoadingIndicatorRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.elementsVisibility.isShownLoadingIndicator
        val oldValue = this.oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // Hiding never creates the indicator; once added, it stays a child of the view and
            // later changes only flip its visibility.
            if (newValue && view.flatLoadingIndicator == null) {
                view.flatLoadingIndicator = view.createFlatLoadingIndicator()
                view.addView(view.flatLoadingIndicator)
            }
            // Runs after creation, so a freshly added indicator is made visible in the same pass.
            view.flatLoadingIndicator?.isVisible = newValue
        }
    }
}
