/*
 * Applies a changed Zen theme state to the view: the theme goes to the child views first, then its
 * element colors go to the status bar color listener.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren

/**
 * Render updated state of SbisTopNavigationView ZenTheme.
 *
 * @param view [SbisTopNavigationView].
 *
 */
internal class ZenThemeRenderer(
    private val view: SbisTopNavigationView,
): ViewRenderer<TopNavigationStore.State> {

    private var oldValue: ZenThemeState? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.zenThemeState
        val oldValue = this.oldValue
        this.oldValue = newValue
        // ZenThemeState is compared with equals as a whole, so any difference in it reruns both
        // steps below.
        if (oldValue == null || newValue != oldValue) {
            view.applyZenThemeChildren(newValue.zenTheme)
            // zenTheme may be null; then null colors are passed to the listener.
            view.zenApplyThemeStatusBarColorListener(newValue.zenTheme?.elementsColors)
        }
    }
}
