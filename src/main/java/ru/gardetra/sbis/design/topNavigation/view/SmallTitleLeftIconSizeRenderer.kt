/*
 * Sets the size of the small title's left icon from the store, on the first render and whenever
 * the size value changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра размера левой иконки smallTitle content
 */
internal class SmallTitleLeftIconSizeRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: SbisDimen? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.leftContentParams.leftIconSize
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // The SbisDimen is resolved to pixels with the view's context once per change, and the
            // pixel value is what the small title receives.
            val iconSizePx = currValue.getDimen(view.currContext)
            view.smallTitleCenter?.leftIconSizePx = iconSizePx
        }
    }
}
