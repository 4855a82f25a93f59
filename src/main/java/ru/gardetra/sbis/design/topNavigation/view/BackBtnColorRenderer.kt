/*
 * Shows or hides the back button in the left content and recolors it, driven by the store's flag
 * for the left back button. The previous flag is kept between calls, so the work runs only on the
 * first render and whenever that flag changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Рендерер для видимости и цвета кнопки назад
 */
internal class BackBtnColorRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Null until the first render, so even a first value of false gets applied.
     */
    private var oldState: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.elementsVisibility.isShownLeftBackBtn
        val oldValue = oldState
        oldState = currValue
        // A change of the old-toolbar design flag alone does not recolor the button here, because
        // only the visibility flag is compared.
        if (oldValue == null || currValue != oldValue) {
            view.childViewFactory.backBtn?.let {
                // The color depends only on the view's design flag, not on whether the button is
                // shown.
                if (view.isOldToolbarDesign) {
                    it.setTextColor(view.currContext.getColorFromAttr(R.attr.toolbarBackIconColor))
                } else {
                    it.setTextColor(
                        view.currContext.getColorFromAttr(
                            ru.gardetra.sbis.design.topNavigation.R.attr.SbisTopNavigation_backBtnColor
                        )
                    )
                }
            }
            // This runs even when backBtn is null, so visibility is still updated without a
            // recolor.
            view.leftContent.setShownBackBtn(currValue)
        }
    }
}
