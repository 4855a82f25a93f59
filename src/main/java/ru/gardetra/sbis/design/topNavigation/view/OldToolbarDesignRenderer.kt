package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для признака переключения контролов на старую тулбару.
 */
internal class OldToolbarDesignRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    /**
     * The first value is the old-toolbar flag and the second is back button visibility.
     */
    private var oldValue: Pair<Boolean, Boolean>? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = Pair(
            model.isOldToolbarDesign,
            model.elementsVisibility.isShownLeftBackBtn
        )
        val prevValue = oldValue
        oldValue = currValue

        // A change of the old-toolbar flag or of back button visibility triggers work.
        // The first render always applies.
        if (prevValue == currValue) return

        with(view) {
            if (currValue.first) {
                // The back button color is set only while the button is shown.
                if (currValue.second) backBtn?.setTextColor(styleHolder.oldToolbarBackBtnColor)
            } else {
                if (currValue.second) backBtn?.setTextColor(styleHolder.defaultBackBtnColor)
            }
            largeTitleCenter?.isOldToolbarDesign = currValue.first
        }
    }
}
