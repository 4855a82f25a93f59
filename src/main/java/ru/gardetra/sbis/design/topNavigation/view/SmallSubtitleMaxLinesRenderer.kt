/*
 * Copies the store's maximum line count for the small subtitle into the small title view, on the
 * first render and on each change.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра максимального количества строк `smallSubtitle`.
 */
internal class SmallSubtitleMaxLinesRenderer(private val view: SbisTopNavigationView) :
    ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Int? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.titleTextParams.smallSubtitleMaxLines
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // If smallTitleCenter is null, nothing is set, but the value is still cached. It is
            // applied again only after it changes.
            view.smallTitleCenter?.subtitleMaxLines = currValue
        }
    }
}
