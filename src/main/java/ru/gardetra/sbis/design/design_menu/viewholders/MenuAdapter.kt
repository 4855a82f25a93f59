/*
 * Flattens a menu tree into one RecyclerView list and keeps selection state on the items
 * themselves. setItems expands nested menus, drops hidden items, may insert line dividers between
 * neighbours, measures the widest item and redraws. updateSelectionType remeasures the same way.
 * Each row is a divider, a custom view or a standard item view, chosen by item type. Clicks come
 * back by position to onItemClick, which updates each item's variableSelectionState before passing
 * the item to the click listener. Width measuring reuses one offscreen item view, created on first
 * use.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuNested
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.databinding.DesignMenuTextDividerBinding
import ru.gardetra.sbis.design.design_menu.dividers.Divider
import ru.gardetra.sbis.design.design_menu.dividers.LineDivider
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Адаптер списка элементов меню.
 *
 * @param hideDefaultDividers не вставлять стандартные разделители между элементами
 * @param selectionType тип выбора элементов
 * @param isHeaderTitlePresented показан ли заголовок меню
 * @param styleHolder стили меню
 * @param containerType тип контейнера меню
 * @param showTwoLines разрешены ли заголовки в две строки
 */
internal class MenuAdapter(
    private val hideDefaultDividers: Boolean,
    selectionType: MenuSelectionType,
    val isHeaderTitlePresented: Boolean,
    private val styleHolder: SbisMenuStyleHolder,
    private val containerType: ContainerType,
    private val showTwoLines: Boolean
) : RecyclerView.Adapter<BaseViewHolder>() {

    /** Текущий тип выбора элементов. */
    var selectionType: MenuSelectionType = selectionType
        /**
         * Changed only through updateSelectionType, which also remeasures widths.
         */
        private set

    /** Отображаемые элементы. */
    var items: List<MenuItem> = emptyList()
        private set

    /**
     * Receives each clickable item after its selection state has been updated.
     */
    private var clickListener: ((ClickableItem) -> Unit)? = null
    /**
     * Created once and reused for every measurement, so measuring does not build a new view per
     * item.
     */
    private var measureView: MenuItemView? = null
    private var maxItemWidth: Int = 0

    /** Задать элементы меню. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MenuItem>, context: Context) {
        // Nesting is expanded before dividers are added, so children of a nested menu get dividers
        // between them too.
        val expanded = expandNestedMenu(items)
        this.items = if (hideDefaultDividers) expanded else withDefaultDividers(expanded)
        // Measured after the list is final; the result depends on selectionType, so changing the
        // type also needs a remeasure.
        maxItemWidth = measureMaxItemWidth(context)
        notifyDataSetChanged()
    }

    /** Задать обработчик нажатия на элемент. */
    fun setClickListener(listener: (ClickableItem) -> Unit) {
        clickListener = listener
    }

    /** Сменить тип выбора элементов. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectionType(selectionType: MenuSelectionType, context: Context) {
        this.selectionType = selectionType
        maxItemWidth = measureMaxItemWidth(context)
        notifyDataSetChanged()
    }

    /** Ширина самого широкого элемента. */
    fun getMaxItemWidth(): Int = maxItemWidth

    override fun getItemCount(): Int = items.size

    /**
     * The Divider check comes first, so an item that is both a Divider and a CustomViewMenuItem is
     * shown as a divider.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Divider -> DIVIDER_TYPE
        is CustomViewMenuItem -> CUSTOM_TYPE
        else -> ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        DIVIDER_TYPE -> DividerViewHolder(
            DesignMenuTextDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            styleHolder
        )
        CUSTOM_TYPE -> CustomViewHolder(
            FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            },
            styleHolder,
            ::onItemClick
        )
        else -> ItemViewHolder(
            MenuItemView(parent.context, styleHolder, containerType, showTwoLines).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            },
            styleHolder,
            ::onItemClick
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // hasMenuItems scans the whole list on every bind to tell the holder whether any item in
        // the list is an SbisMenu.
        holder.bind(item, selectionType, hasMenuItems(), markerPosition(item))
    }

    private fun onItemClick(position: Int) {
        // A position past the end of the list is ignored.
        val item = items.getOrNull(position) ?: return
        // SbisMenu items change no selection state, but they still reach the click listener below.
        if (item is BaseMenuItem && item !is SbisMenu) {
            // In single mode, every BaseMenuItem is unchecked except the clicked one, compared by
            // identity; for example, clicking the second of three checks it and clears the first.
            when (selectionType) {
                is MenuSelectionType.Single -> items.forEach {
                    (it as? BaseMenuItem)?.settings?.variableSelectionState =
                        if (it === item) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                }
                is MenuSelectionType.Multiple -> item.settings.variableSelectionState =
                    if (item.settings.variableSelectionState == ItemSelectionState.CHECKED) {
                        // Multiple mode toggles only the clicked item: CHECKED becomes UNCHECKED,
                        // and anything else becomes CHECKED.
                        ItemSelectionState.UNCHECKED
                    } else {
                        ItemSelectionState.CHECKED
                    }
                MenuSelectionType.Disabled -> Unit
            }
            // The whole list is rebound because in single mode any other row may have lost its
            // check.
            if (selectionType != MenuSelectionType.Disabled) notifyItemRangeChanged(0, items.size)
        }
        (item as? ClickableItem)?.let { clickListener?.invoke(it) }
    }

    private fun hasMenuItems(): Boolean = items.any { it is SbisMenu }

    private fun markerPosition(item: MenuItem): HorizontalPosition {
        // Outside single selection, the marker is always placed on the left.
        val single = selectionType as? MenuSelectionType.Single ?: return HorizontalPosition.LEFT
        val baseItem = item as? BaseMenuItem
        // Icon alignment counts only when the item has an icon; otherwise null is passed to the
        // marker position rule.
        val iconPosition = baseItem?.takeIf { it.icon != null }?.settings?.iconAlignment
        return single.markerPosition.getMarkerPosition(iconPosition)
    }

    private fun measureMaxItemWidth(context: Context): Int {
        val view = measureView ?: MenuItemView(context, styleHolder, containerType, showTwoLines).also {
            measureView = it
        }
        // Items are measured against the full screen width in pixels as the available space.
        val available = context.resources.displayMetrics.widthPixels
        // Only BaseMenuItem entries are measured, and a list without any gives 0; for example,
        // widths 120, 200 and 160 give 200.
        return items.filterIsInstance<BaseMenuItem>().maxOfOrNull { item ->
            view.setParams(item, hasMenuItems(), selectionType, markerPosition(item))
            view.measureWidth(available)
        } ?: 0
    }

    private fun withDefaultDividers(items: List<MenuItem>): List<MenuItem> {
        val result = mutableListOf<MenuItem>()
        items.forEachIndexed { index, item ->
            val previous = items.getOrNull(index - 1)
            // A LineDivider goes between two neighbours only when neither is a Divider, and never
            // before the first item; for example, A, B, divider, C becomes A, line, B, divider, C.
            if (previous != null && previous !is Divider && item !is Divider) result.add(LineDivider)
            result.add(item)
        }
        return result
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val ITEM_TYPE = 0
        private const val DIVIDER_TYPE = 1
        private const val CUSTOM_TYPE = 2

        /**
         * Развернуть вложенные элементы [SbisMenuNested] в плоский список: дети идут сразу за
         * родителем с уровнем вложенности на единицу больше. Скрытые элементы пропускаются.
         */
        fun expandNestedMenu(items: List<MenuItem>, level: Int = 0): List<MenuItem> {
            val result = mutableListOf<MenuItem>()
            items.forEach { item ->
                if ((item as? BaseMenuItem)?.hidden == true) return@forEach
                (item as? BaseMenuItem)?.hierarchyLevel = level
                // Each kept item gets its depth as hierarchyLevel before being added, and a hidden
                // nested menu is skipped along with its children; a top-level nested N with
                // children a and b gives N at 0, then a and b at 1.
                result.add(item)
                // Recursion depth follows the nesting depth of the menu.
                if (item is SbisMenuNested) result.addAll(expandNestedMenu(item.children, level + 1))
            }
            return result
        }
    }
}
