/*
 * Shows or hides the no-network icon in the right content when the flag changes, placing the right
 * content first when the icon must appear.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated visibility of no network icon.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class NoNetworkIconRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.elementsVisibility.isShownNoNetworkIcon
        val oldValue = this.oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // Placement runs only when showing; when hiding, a null rightContent makes the call
            // below do nothing, so nothing is placed just to be hidden.
            if (newValue) {
                view.placeRightContentIfNeed()
            }
            view.rightContent?.setShowNoNetworkIcon(newValue)
        }
    }
}
