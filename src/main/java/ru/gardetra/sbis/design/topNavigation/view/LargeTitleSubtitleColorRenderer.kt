/*
 * Applies the store's subtitle color to the large title, only on the first render or when the
 * color changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра цвета подписи large title
 */
internal class LargeTitleSubtitleColorRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: SbisColor? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.elementsColors.largeTitleSubtitleColor
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // The new value is cached before this return, so NotSpecified keeps the current color.
            // A later switch back, such as Red then NotSpecified then Red, differs from the cache
            // and is applied again.
            if (currValue == SbisColor.NotSpecified) return
            view.largeTitleCenter?.subtitleColor = currValue
        }
    }
}
