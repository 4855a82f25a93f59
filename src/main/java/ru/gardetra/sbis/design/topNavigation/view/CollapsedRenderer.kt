/*
 * Applies the store's collapsed flag to the navigation view by showing or hiding the center
 * content, resizing tab text, and toggling a substitute title. The last applied flag is cached, so
 * every step runs only on the first render and when the flag flips.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View.GONE
import android.view.View.VISIBLE
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра свёрнутого состояния
 */
internal class CollapsedRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    /**
     * Null until the first render, so the initial state is always applied whether collapsed or
     * not.
     */
    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val currValue = model.isCollapsed
        val prevValue = oldValue
        oldValue = currValue
        if (prevValue == null || currValue != prevValue) {
            // Only expanding touches the custom view container; collapsing leaves its visibility
            // as it was.
            if(!currValue){ // Отобразим custom view, если разворачиваем NavBlock до максимального размера
                if (view.customView != null) view.customViewContainer.visibility = VISIBLE
                if (view.leftCustomView != null) view.customViewContainer.visibility = VISIBLE
            }
            // Скрываем центральный контент в свёрнутом состоянии, для вкладок меняем размер текста.
            when (view.content) {
                is SbisTopNavigationContent.SmallTitle ->
                    view.smallTitleCenter?.visibility = if (currValue) GONE else VISIBLE
                is SbisTopNavigationContent.LargeTitle ->
                    view.largeTitleCenter?.visibility = if (currValue) GONE else VISIBLE
                is SbisTopNavigationContent.Logo ->
                    view.logoCenter?.visibility = if (currValue) GONE else VISIBLE
                is SbisTopNavigationContent.Tabs -> {
                    // Tabs stay visible when collapsed; only the main tab text size switches
                    // between the two sizes in styleHolder.
                    with(view) {
                        tabsView?.setMainTabSize(
                            if (currValue) styleHolder.collapsedTopNavTabsTextSize
                            else styleHolder.expandedTopNavTabsTextSize
                        )
                    }
                }
                // SearchInput is matched as a single object, so no type check is used.
                SbisTopNavigationContent.SearchInput ->
                    view.searchCenter?.visibility = if (currValue) GONE else VISIBLE
                is SbisTopNavigationContent.SmallTitleListContent ->
                    view.smallTitleCenter?.visibility = if (currValue) GONE else VISIBLE
                // These two content kinds have no center view to change, but the collapsed title
                // below is still updated for them.
                SbisTopNavigationContent.EmptyContent, SbisTopNavigationContent.NotInitializedContent -> {}
            }
            // Подпись, которая заменяет title, когда тот скрыт.
            with(view) {
                // For example, collapsing with a LargeTitle hides the large title and shows this
                // view, and expanding does the reverse. With Tabs this view stays hidden in both
                // states.
                collapsedTitleView.visibility =
                    if (currValue && content !is SbisTopNavigationContent.Tabs) VISIBLE else GONE
            }
        }
    }
}
