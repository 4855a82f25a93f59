/*
 * Stacks a tab strip over a content column in which the child at index i is the content of tab i.
 * Only the child at selectedIndex is visible; the rest are GONE. Selection comes from setTabData
 * or a tab click, and both go through select, which updates the strip and reapplies visibility.
 * The column also reapplies visibility each time a child is added, so content attached after
 * setTabData is still shown or hidden correctly.
 */
package ru.gardetra.sbis.widget_player.widget.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.tabs.view.SbisTabsView

/**
 * View вкладок: строка заголовков и под ней содержимое выбранной вкладки.
 */
@SuppressLint("ViewConstructor")
class TabContainer(context: Context, options: TabOptions) : LinearLayout(context) {

    private val tabsView = SbisTabsView(context)

    /** Контейнер содержимого вкладок: видно только содержимое выбранной. */
    val childrenContainer: ViewGroup = object : LinearLayout(context) {
        init {
            orientation = VERTICAL
        }

        override fun onViewAdded(child: View) {
            super.onViewAdded(child)
            // Content can arrive after the selection is set, so each new child is checked against
            // the current selectedIndex.
            updateVisibility()
        }
    }

    init {
        orientation = VERTICAL
        addView(tabsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(childrenContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The clicked item is mapped back to its position in the current tabs list. An item
        // missing from that list gives -1 and is ignored.
        tabsView.addOnTabClickListener { item ->
            val index = tabs.indexOf(item)
            if (index >= 0) select(index)
        }
    }

    /**
     * This is initialized after the init block, which is fine because the click listener reads it
     * only at click time.
     */
    private var tabs: List<ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem> = emptyList()

    /** Выбранная вкладка. */
    var selectedIndex: Int = 0
        private set

    /** Показать вкладки [data]. */
    fun setTabData(data: TabContainerData) {
        tabs = data.tabItems
        tabsView.setTabs(data.tabItems)
        // The index is not range checked. An index with no matching child leaves every content
        // child hidden.
        select(data.selectedItemIndex)
    }

    private fun select(index: Int) {
        selectedIndex = index
        tabsView.selectedTabIndex = index
        updateVisibility()
    }

    private fun updateVisibility() {
        childrenContainer.children.forEachIndexed { i, child ->
            child.visibility = if (i == selectedIndex) View.VISIBLE else View.GONE
        }
    }
}
