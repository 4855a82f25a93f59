/*
 * A horizontal bar of equal-width tab TextViews, fed by setNavigationItems and kept in step
 * through setSelectedItem, setItemContentDescription and updateCounters. Each of those stores its
 * input in a field and then rebinds the affected tabs through bindItem. bindItem combines three
 * sources: the stored description, the unread counter looked up by persistentUniqueIdentifier, and
 * the current selection. Item views are reused across calls to setNavigationItems for items that
 * remain in the list. A divider line is drawn along the top edge.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.design.navigation.view.view.util.NavViewItemBackgroundDrawable
import ru.gardetra.sbis.design.navigation.R

/**
 * Нижняя панель навигации: вкладки в ряд, равной ширины.
 */
class TabNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), NavigationView {

    private val styleHolder = TabNavViewStyleHolder(context)
    /**
     * Iteration follows insertion order, which matches the order of the items list, so loops visit
     * tabs left to right.
     */
    private val itemViews = LinkedHashMap<NavigationItem, TextView>()
    private val descriptions = HashMap<NavigationItem, String>()
    /**
     * Keyed by persistentUniqueIdentifier and replaced as a whole by updateCounters.
     */
    private val counters = HashMap<String, NavigationCounters>()
    private var onItemClick: ((NavigationItem) -> Unit)? = null
    private var selectedItem: NavigationItem? = null
    private var pinned = false

    init {
        orientation = HORIZONTAL
        minimumHeight = styleHolder.horizontalItemHeight
        elevation = styleHolder.elevation
        // LinearLayout skips onDraw by default; without this call the top divider in onDraw would
        // never appear.
        setWillNotDraw(false)
        // A background set from XML attributes is kept; only a view without one gets white.
        if (background == null) setBackgroundColor(android.graphics.Color.WHITE)
    }

    /** Закреплена ли панель: закреплённая панель не уезжает при прокрутке и всегда на месте. */
    fun setPinned(pinned: Boolean) {
        this.pinned = pinned
        if (pinned) translationY = 0f
    }

    override fun setNavigationItems(items: List<NavigationItem>, onItemClick: (NavigationItem) -> Unit) {
        this.onItemClick = onItemClick
        removeAllViews()
        // A snapshot of the previous views lets items still present reuse their TextView, while
        // views of items no longer listed are dropped.
        val old = HashMap(itemViews)
        itemViews.clear()
        items.forEach { item ->
            val view = old[item] ?: createItemView(item)
            itemViews[item] = view
            // A width of 0 with weight 1 splits the row equally; for example, three tabs on a 900
            // px bar get 300 px each.
            addView(view, LayoutParams(0, styleHolder.horizontalItemHeight, 1f))
            bindItem(item, view)
        }
    }

    override fun setSelectedItem(item: NavigationItem?) {
        selectedItem = item
        // isSelected drives both the text color state list and the selected state of the highlight
        // drawable.
        itemViews.forEach { (it, view) -> view.isSelected = it == item }
    }

    override fun setItemContentDescription(item: NavigationItem, description: String) {
        descriptions[item] = description
        // Only a tab already shown is rebound now; for other items the stored description is
        // applied when setNavigationItems binds them.
        itemViews[item]?.let { bindItem(item, it) }
    }

    /** Обновляет счётчики вкладок; ключ — [NavigationItem.persistentUniqueIdentifier]. */
    fun updateCounters(counters: Map<String, NavigationCounters>) {
        this.counters.clear()
        this.counters.putAll(counters)
        // Every tab is rebound, so a tab whose key is absent from the new map loses its unread
        // suffix.
        itemViews.forEach { (item, view) -> bindItem(item, view) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the divider at y = 0 across the full width.
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, styleHolder.dividerPaint)
    }

    private fun createItemView(item: NavigationItem) = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 2
        val margin = styleHolder.menuBtn.horizontalItemTextHorizontalMargins
        setPadding(margin, styleHolder.menuBtn.horizontalItemIconTopMargin, margin, styleHolder.menuBtn.horizontalItemTextBottomMargin)
        // The style size is in pixels, while the textSize setter takes sp, so dividing by
        // scaledDensity converts it. For example, 24 px at scaledDensity 2 becomes 12 sp.
        textSize = styleHolder.menuBtn.textSize / resources.displayMetrics.scaledDensity
        setTextColor(context.getColorStateList(R.color.navigation_item_text_color))
        background = NavViewItemBackgroundDrawable(context.getColor(R.color.navigation_item_selected_background), 0)
        // onItemClick is read at click time, so even reused views call the latest callback passed
        // to setNavigationItems.
        setOnClickListener { onItemClick?.invoke(item) }
    }

    private fun bindItem(item: NavigationItem, view: TextView) {
        // The label falls back to persistentUniqueIdentifier. Example: the description Mail with
        // parentUnread 5 shows "Mail (5)", while zero or no counter shows just "Mail".
        val label = descriptions[item] ?: item.persistentUniqueIdentifier
        val unread = counters[item.persistentUniqueIdentifier]?.parentUnread ?: 0
        view.text = if (unread > 0) "$label ($unread)" else label
        // contentDescription stays null for items that never got a description.
        view.contentDescription = descriptions[item]
        view.isSelected = item == selectedItem
    }
}
