/*
 * Shows or hides the back button on the right side when the flag changes, placing the right
 * content first when the button must appear.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render updated visibility of back button at right side of view.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class RightBackBtnRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.elementsVisibility.isShownRightBackBtn
        val oldValue = this.oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // placeRightContentIfNeed runs before setShowRightBackBtn so the right content is in
            // place when showing is requested; hiding skips placement and does nothing if
            // rightContent is null.
            if (newValue) {
                view.placeRightContentIfNeed()
            }
            view.rightContent?.setShowRightBackBtn(newValue)
        }
    }
}
