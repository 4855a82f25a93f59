/*
 * Pushes the store's custom background color into the view's background manager and redraws the
 * solid background, only on the first render or when the color value changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для задания кастомного bg цвета
 */
internal class CustomBackgroundColorRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Int? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.elementsColors.customBackgroundColor
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // -1 is mapped to null, so the manager gets no custom color. Any other int is passed
            // through as it is.
            view.bgManager.customBackgroundColor = if (currValue == -1) null else currValue
            view.bgManager.updateSolidBackground()
        }
    }
}
