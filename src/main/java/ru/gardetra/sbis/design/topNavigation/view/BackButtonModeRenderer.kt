/*
 * Pushes the back button icon from the store state into the view, but only when the mode differs
 * from the one seen on the previous render.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Render an updated icon of back button.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class BackButtonModeRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    /**
     * Mode from the last render; it is null until the first call, so the first state always sets
     * the icon.
     */
    private var oldValue: BackButtonMode? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.leftContentParams.backButtonMode
        val oldValue = this.oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            view.backBtn?.setText(newValue.icon)
        }
    }
}
