/*
 * Applies one title color from the store to the small title, the large title and the collapsed
 * substitute title. It does this only on the first render or when the color changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для общего кастомного цвета шрифта в заголовке
 */
internal class TitleColorRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: SbisColor? = null

    override fun render(model: TopNavigationStore.State) {
        val currTitleColor = model.elementsColors.titleColor
        val prevValue = oldValue
        oldValue = currTitleColor
        if (
            prevValue == null || currTitleColor != prevValue
        ) {
            // The cache already holds NotSpecified at this point. A later switch to any concrete
            // color therefore counts as a change and is applied.
            if (currTitleColor == SbisColor.NotSpecified) return // Цвет не задан, текущий цвет не меняем
            with(view) {
                // Either center view may be null, and then only the remaining ones are colored.
                smallTitleCenter?.titleColor = currTitleColor
                largeTitleCenter?.titleColor = currTitleColor
                // Unlike the two title views, this view takes a resolved color int, so the
                // SbisColor is resolved with the view's context.
                collapsedTitleView.setTextColor(currTitleColor.getColor(currContext))
            }
        }
    }
}
