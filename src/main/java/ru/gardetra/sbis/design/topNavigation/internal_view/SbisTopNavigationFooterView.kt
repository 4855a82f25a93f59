/*
 * Stacks footer item views vertically and keeps each view in an insertion-ordered map keyed by its
 * item. setItems rebuilds the children in the new order and reuses the view of any item equal to
 * an old one. It then reapplies the collapsed state and the stored zen theme, so new views match
 * the current state. Collapsing affects only INITIALLY_VISIBLE items, which the height getters
 * then skip because they count only views that are not GONE.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationSearchFooterItemView
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.util.removeSelf

/**
 * Элементы под шапкой, один под другим. Элементы с поведением
 * [SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE] скрываются, когда футер сворачивается.
 */
@SuppressLint("ViewConstructor")
class SbisTopNavigationFooterView(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder
) : LinearLayout(context), ZenThemeSupport {

    /** Текущие элементы. */
    var items: List<SbisTopNavigationFooterItem> = emptyList()
        /**
         * Changes only through setItems, so items and modelViewMap always describe the same list.
         */
        private set

    /** View каждого элемента. */
    val modelViewMap: MutableMap<SbisTopNavigationFooterItem, View> = LinkedHashMap()

    /** Свёрнуты ли уезжающие элементы. */
    var isCollapsed: Boolean = false
        /**
         * Changes only through setCollapsed.
         */
        private set

    /**
     * Stored so that views created later in setItems get the last theme applied.
     */
    private var zenThemeModel: ZenThemeModel? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Высота элементов, лежащих на графическом фоне шапки: фон продлевается под них.
     */
    val safeMeasuredInBackgroundHeight: Int
        get() = modelViewMap.entries
            .filter { (item, view) ->
                item.placement == SbisTopNavigationFooterPlacement.ON_GRAPHIC_BACKGROUND && view.visibility != GONE
            }
            .sumOf { (_, view) -> view.measuredHeight + view.verticalMargins() }

    /** Сумма вертикальных отступов видимых элементов. */
    val marginSum: Int
        get() = modelViewMap.values.filter { it.visibility != GONE }.sumOf { it.verticalMargins() }

    /** Показать элементы [newItems]; View элементов, оставшихся в списке, переиспользуются. */
    fun setItems(newItems: List<SbisTopNavigationFooterItem>) {
        // The old map is copied before clearing. Lookup uses data class equality over id, content,
        // behavior and placement, so an item that changes any of these gets a new view. Old views
        // left in the copy are dropped.
        val oldViews = LinkedHashMap(modelViewMap)
        modelViewMap.clear()
        // All children are removed and added again, so the view order always follows newItems.
        removeAllViews()
        newItems.forEach { item ->
            val view = oldViews.remove(item) ?: createItemView(item)
            // addView throws for a view that still has a parent, so each view is detached first,
            // including views returned by a Custom factory.
            view.removeSelf()
            modelViewMap[item] = view
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        items = newItems
        // New views start VISIBLE, so an already collapsed footer must hide its INITIALLY_VISIBLE
        // items again.
        applyCollapsed()
        applyZenThemeChildren(zenThemeModel)
        // An empty list hides the whole footer.
        visibility = if (newItems.isEmpty()) GONE else VISIBLE
    }

    /** Свернуть или развернуть уезжающие элементы. */
    fun setCollapsed(collapsed: Boolean) {
        // Repeating the current state does nothing.
        if (isCollapsed == collapsed) return
        isCollapsed = collapsed
        applyCollapsed()
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        zenThemeModel = themeModel
        applyZenThemeChildren(themeModel)
    }

    private fun applyCollapsed() {
        // FIXED items are never touched here, so their visibility stays as it was set.
        modelViewMap.forEach { (item, view) ->
            if (item.behavior == SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE) {
                view.visibility = if (isCollapsed) GONE else VISIBLE
            }
        }
    }

    /**
     * The configure block of Search runs once, when the view is created. A reused view does not
     * run it again. Custom calls its factory only when no equal old item exists.
     */
    private fun createItemView(item: SbisTopNavigationFooterItem): View = when (val content = item.content) {
        SbisTopNavigationFooterContent.SearchInput ->
            SbisTopNavigationSearchFooterItemView(context, styleHolder = styleHolder)
        is SbisTopNavigationFooterContent.Search ->
            SbisTopNavigationSearchFooterItemView(context, styleHolder = styleHolder).also { content.configure(it.searchView) }
        is SbisTopNavigationFooterContent.Custom -> content.viewFactory()
    }

    /**
     * Layout params that are not MarginLayoutParams count as zero margins.
     */
    private fun View.verticalMargins(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0
}
