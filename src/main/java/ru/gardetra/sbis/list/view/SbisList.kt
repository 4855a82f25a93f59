/*
 * RecyclerView that lays out the items of a ListData on a GridLayoutManager, with section margins,
 * per-item decorations, selection highlighting and click throttling. setListData diffs the old
 * items against the new ones and dispatches the changes to the inner adapter. The adapter reads
 * listData on every call instead of keeping its own copy. Span sizes and margins come from
 * ListData only when it also implements DataInfo. Otherwise each item fills a row and
 * MarginDecoration adds nothing.
 */
package ru.gardetra.sbis.list.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.max
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Список из элементов [Item], разложенных по секциям [ListData].
 */
class SbisList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Empty Plain data, so the adapter and decorations have something to read before the first
     * setListData call.
     */
    private var currentData: ListData = Plain()

    /** Показанные данные; присваивание показывает новые, как [setListData]. */
    var listData: ListData
        get() = currentData
        /**
         * On the JVM the default setter name would clash with the setListData method of the same
         * signature, so the setter gets another name.
         */
        @JvmName("assignListData")
        set(value) = setListData(value)

    /** Минимальный промежуток между нажатиями на элементы, мс. */
    var itemClicksThrottleInterval: Long = DEFAULT_CLICKS_THROTTLE_INTERVAL

    private var throttleItemClicksSeparately = false
    /**
     * Time of the last accepted click in list-wide mode. 0 means no click yet.
     */
    private var lastClickTime = 0L
    /**
     * Accepted-click times in per-item mode, keyed by item data.
     */
    private val lastClickTimes = HashMap<Any, Long>()

    private var isSelectionHighlighted = false
    private var dynamicSpanCount = true
    private var hasNavMenuPadding = false
    private var hasFloatingPanelPadding = false
    private var hasFabPadding = false

    /**
     * Starts with SPAN_COUNT (6) columns. onSizeChanged and setDynamicSpanCount may change the
     * count later.
     */
    private val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Clamped to 1..spanCount. Example: a span size of 9 in a 6-column grid becomes 6.
            // Without DataInfo, or when it returns null, the item spans the full row.
            override fun getSpanSize(position: Int): Int =
                (listData as? DataInfo)?.getSpanSize(position, spanCount)?.coerceIn(1, spanCount) ?: spanCount
        }
    }

    private val listAdapter = ListAdapter()

    init {
        layoutManager = gridLayoutManager
        adapter = listAdapter
        // Items can scroll through the bottom padding reserved for the navigation menu, panel or
        // button.
        clipToPadding = false
        // RecyclerView adds up the offsets of both decorations, so offsets from an item's own
        // decoration are added to its section margins.
        addItemDecoration(MarginDecoration())
        addItemDecoration(ItemsOwnDecoration())
    }

    /** Показать данные [data]. */
    fun setListData(data: ListData) {
        // Old items and the empty flag are read before the swap, because listData switches to the
        // new data on the next line.
        val oldItems = listData.items
        val wasEmpty = listData.isEmpty()
        // Switched before the updates are dispatched, because the adapter reads listData directly
        // and must see the new items when the notifications arrive.
        currentData = data
        val newItems = data.items
        // The diff runs on the calling thread. Cost grows with the sizes of both lists.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition].areTheSame(newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition].hasTheSameContent(newItems[newItemPosition])
        }).dispatchUpdatesTo(listAdapter)
        // Margins depend on section bounds and neighbours, so all decorations are recomputed, not
        // only those of changed items.
        invalidateItemDecorations()
        // Scrolls when empty data is replaced, or whenever the new data asks for it, but only if
        // the position exists. Example: position 10 with 5 new items is ignored.
        if ((wasEmpty || data.forceScrollToInitialPosition) && data.positionToInitialScroll in newItems.indices) {
            scrollToPosition(data.positionToInitialScroll)
        }
    }

    /** Подсвечивать выбранные элементы ([ru.gardetra.sbis.list.view.item.Options.isSelected]). */
    fun highlightSelection() {
        isSelectionHighlighted = true
        // Rebinds every item so that onBindViewHolder recomputes isActivated.
        listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount)
    }

    /** Снять подсветку выбранных элементов. */
    fun cleanSelection() {
        isSelectionHighlighted = false
        listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount)
    }

    /** Ограничивать частоту нажатий каждого элемента отдельно, а не всего списка. */
    fun setShouldThrottleItemClicksSeparately(separately: Boolean) {
        throttleItemClicksSeparately = separately
    }

    /** Отступ снизу под меню навигации. */
    fun navMenuPadding(enable: Boolean) {
        hasNavMenuPadding = enable
        updateBottomPadding()
    }

    /** Отступ снизу под плавающую панель. */
    fun floatingPanelPadding(enable: Boolean) {
        hasFloatingPanelPadding = enable
        updateBottomPadding()
    }

    /** Отступ снизу под плавающую кнопку. */
    fun fabPadding(enable: Boolean) {
        hasFabPadding = enable
        updateBottomPadding()
    }

    /**
     * Показывать ли внизу прогресс загрузки следующей страницы. Список показывает данные целиком
     * и страниц не грузит, поэтому прогресса у него нет.
     */
    fun loadNextProgressIsVisible(visible: Boolean) = Unit

    /** Подбирать ли число колонок по ширине списка. */
    fun setDynamicSpanCount(dynamic: Boolean) {
        dynamicSpanCount = dynamic
        // Uses the current width. Before layout the width is 0, which gives 6 columns until
        // onSizeChanged recomputes.
        gridLayoutManager.spanCount = if (dynamic) spanCountFor(width) else SPAN_COUNT
    }

    /** Горизонтальный или вертикальный список. */
    fun isHorizontal(horizontal: Boolean) {
        gridLayoutManager.orientation = if (horizontal) HORIZONTAL else VERTICAL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a change of width matters, because the column count depends on width alone.
        if (dynamicSpanCount && w != oldw) gridLayoutManager.spanCount = spanCountFor(w)
    }

    private fun spanCountFor(width: Int): Int {
        // Example: 1440 px at density 2.0 is 720 dp, which is at least 600, so 12 columns. 1080 px
        // at density 3.0 is 360 dp, so 6 columns.
        val widthDp = width / resources.displayMetrics.density
        return if (widthDp >= WIDE_LIST_DP) SPAN_COUNT * 2 else SPAN_COUNT
    }

    private fun updateBottomPadding() {
        val density = resources.displayMetrics.density
        val navMenu = if (hasNavMenuPadding) (NAV_MENU_PADDING_DP * density).toInt() else 0
        // The panel and the button share one 72 dp reserve. The larger of that and the 56 dp menu
        // reserve is used, not their sum. Example: menu and panel at density 2 give max(112, 144)
        // = 144 px.
        val floatingPanel = if (hasFloatingPanelPadding || hasFabPadding) (FLOATING_PANEL_PADDING_DP * density).toInt() else 0
        setPadding(paddingLeft, paddingTop, paddingRight, max(navMenu, floatingPanel))
    }

    /**
     * With the default 500 ms, clicks at 1000 and 1300 ms drop the second one. A click at 1600 ms
     * passes, because a dropped click does not move the last time.
     */
    private fun onItemClick(key: Any, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = if (throttleItemClicksSeparately) lastClickTimes[key] ?: 0L else lastClickTime
        // A stored 0 means there was no earlier click, so the first click always passes.
        if (last != 0L && now - last < itemClicksThrottleInterval) return
        if (throttleItemClicksSeparately) lastClickTimes[key] = now else lastClickTime = now
        action()
    }

    private inner class ListAdapter : Adapter<ViewHolder>() {

        /**
         * A view type is the index of a helper type in this list. New types are appended, so an
         * index keeps its meaning for the adapter's whole life. Example: types A, B, A give view
         * types 0, 1, 0.
         */
        private val viewTypes = ArrayList<Any>()

        /** Холдеры, которым список сам дал обработчики нажатий из [Item.options]. */
        private val holdersWithOptionsClicks = Collections.newSetFromMap(WeakHashMap<ViewHolder, Boolean>())

        /**
         * Reads listData directly, so the count follows the data as soon as it is assigned.
         */
        override fun getItemCount(): Int = listData.items.size

        override fun getItemViewType(position: Int): Int {
            val type = listData.items[position].holderHelper.getViewHolderType()
            val index = viewTypes.indexOf(type)
            return if (index >= 0) index else viewTypes.size.also { viewTypes.add(type) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Any current item with that holder type can create the holder. first throws if no
            // such item exists in the current data.
            val item = listData.items.first { it.holderHelper.getViewHolderType() == viewTypes[viewType] }
            return item.createItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = listData.items[position]
            val options = item.options
            // Clears only the listeners this list set on an earlier bind, so a recycled holder
            // does not keep another item's click. Listeners set by the item's own binding are not
            // touched here.
            if (holdersWithOptionsClicks.remove(holder)) {
                holder.itemView.setOnClickListener(null)
                holder.itemView.setOnLongClickListener(null)
            }
            // Set before the item binds, so bindViewHolder can still override them.
            holder.itemView.isFocusable = options.focusable
            holder.itemView.isClickable = options.allowClick
            holder.itemView.isLongClickable = options.isLongTapEnabled
            item.bindViewHolder(holder)
            // Set after binding, so it overrides the item's own value. It is always false while
            // highlighting is off.
            holder.itemView.isActivated = isSelectionHighlighted && options.isSelected
            options.onItemClick?.let { click ->
                holdersWithOptionsClicks.add(holder)
                // In per-item mode clicks are throttled by item data, so items with equal data
                // share one throttle slot.
                holder.itemView.setOnClickListener { onItemClick(item.data) { click() } }
            }
            options.onItemLongClick?.let { longClick ->
                holdersWithOptionsClicks.add(holder)
                // Long clicks are not throttled and always report the event as consumed.
                holder.itemView.setOnLongClickListener {
                    longClick()
                    true
                }
            }
        }

        /**
         * Attach and detach move a data binding holder between RESUMED and CREATED.
         */
        override fun onViewAttachedToWindow(holder: ViewHolder) {
            (holder as? DataBindingViewHolder)?.onAttach()
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            (holder as? DataBindingViewHolder)?.onDetach()
        }
    }

    /** Отступы элементов по их секциям и карточкам. */
    private inner class MarginDecoration : ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            // Data without DataInfo has no sections, so no margins are set.
            val info = listData as? DataInfo ?: return
            val position = parent.getChildAdapterPosition(view)
            if (position == NO_POSITION || position >= info.itemsTotal) return
            val lookup = gridLayoutManager.spanSizeLookup
            val spanCount = gridLayoutManager.spanCount
            val spanIndex = lookup.getSpanIndex(position, spanCount)
            val group = lookup.getSpanGroupIndex(position, spanCount)
            var first = position
            // Walks back to the section's first item and forward to its last, to find out whether
            // this item sits in the section's first or last grid row.
            while (first > 0 && !info.isFirstInSection(first)) first--
            var last = position
            while (last < info.itemsTotal - 1 && !info.isLastItemInSection(last)) last++
            val margins = info.getMarginDp(
                context,
                position,
                spanIndex == 0,
                spanIndex + lookup.getSpanSize(position) >= spanCount,
                group == lookup.getSpanGroupIndex(first, spanCount),
                group == lookup.getSpanGroupIndex(last, spanCount)
            )
            val density = resources.displayMetrics.density
            // Margins are given in dp and truncated to px. Example: 8 dp at density 2.625 gives 21
            // px.
            outRect.set(
                (margins.left * density).toInt(),
                (margins.top * density).toInt(),
                (margins.right * density).toInt(),
                (margins.bottom * density).toInt()
            )
        }
    }

    /** Собственное оформление элементов ([Item.decoration]). */
    private inner class ItemsOwnDecoration : ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            // Views without an adapter position (-1) get no decoration, because getOrNull returns
            // null.
            decorationOf(view)?.getItemOffsets(outRect, view)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
            // Only attached children are decorated. onDraw paints before the item views, so the
            // decorations appear beneath them.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                decorationOf(child)?.onDraw(c, child)
            }
        }

        private fun decorationOf(view: View) =
            listData.items.getOrNull(getChildAdapterPosition(view))?.decoration
    }

    private companion object {
        /** Колонок в обычном списке. */
        const val SPAN_COUNT = 6

        /** Ширина, с которой колонок вдвое больше, dp. */
        const val WIDE_LIST_DP = 600

        /**
         * Default minimum gap between accepted item clicks, in ms.
         */
        const val DEFAULT_CLICKS_THROTTLE_INTERVAL = 500L

        /**
         * Bottom reserve for the navigation menu, in dp.
         */
        const val NAV_MENU_PADDING_DP = 56

        /**
         * Bottom reserve for a floating panel or floating button, in dp.
         */
        const val FLOATING_PANEL_PADDING_DP = 72
    }
}
