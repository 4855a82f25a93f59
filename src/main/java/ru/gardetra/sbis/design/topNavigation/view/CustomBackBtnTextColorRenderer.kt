/*
 * Applies the custom back button text color from the store state, resolving it against the view
 * context, and skips renders where the color is unchanged or is NotSpecified.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render an updated custom back button text color.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class CustomBackBtnTextColorRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: SbisColor? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.elementsColors.customBackBtnTextColor
        val oldValue = this.oldValue
        // The new value is stored even when it is NotSpecified, so a later switch to a real color
        // is applied, while a switch to NotSpecified leaves the button's current color in place.
        this.oldValue = newValue
        if ((oldValue == null || newValue != oldValue) && newValue != SbisColor.NotSpecified) {
            view.backBtn?.setTextColor(newValue.getColor(view.context))
        }
    }
}
