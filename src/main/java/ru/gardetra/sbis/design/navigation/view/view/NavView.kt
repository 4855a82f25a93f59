/*
 * Builds a side navigation menu from a header, a scrolling vertical list of item rows and a
 * footer, all placed inside a NavViewMainContainer. Callers push items, the selected item,
 * descriptions and counters in. Each change is stored in the maps below and then re-bound to the
 * affected rows, so a row's text, unread count, content description and selected state always come
 * from the same stored values. The header and footer are each built at most once, because later
 * configure calls return early. A click on any part clears the selection of the other parts and
 * may report an item through the callback stored by setNavigationItems.
 */
package ru.gardetra.sbis.design.navigation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewFooterView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.util.AccordeonViewApi
import ru.gardetra.sbis.design.navigation.view.view.util.NavigationFooterBindingDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Counter ids that are not item identifiers: NOTICES_COUNTERS_ID feeds the header counter and
 * SETTINGS_COUNTERS_ID feeds the default footer's view model.
 */
private const val NOTICES_COUNTERS_ID = "notices"
private const val SETTINGS_COUNTERS_ID = "settings"

/**
 * The same string serves as both the shared preferences file name and the boolean key inside it.
 */
private const val PREF_SHOW_DRAWER_ON_INITIALIZATION = "PREF_SHOW_DRAWER_ON_INITIALIZATION"

/**
 * Навигационное меню (аккордеон): хедер, список пунктов и футер. Обычно лежит в [DrawerLayout].
 */
class NavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AccordeonViewApi {

    private val styleHolder = NavViewSharedStyle(context)
    private val container = NavViewMainContainer(context, styleHolder)
    private val itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Insertion order follows the order of the last items list, and the map doubles as a view
     * cache, so NavigationItem equality decides whether a row is reused.
     */
    private val itemViews = LinkedHashMap<NavigationItem, TextView>()
    /**
     * Descriptions outlive setNavigationItems calls, so a description set for an item that is not
     * shown yet is applied once the item appears.
     */
    private val descriptions = HashMap<NavigationItem, String>()
    /**
     * Keyed by an item's persistentUniqueIdentifier or by one of the two counter id constants.
     */
    private val counters = HashMap<String, NavigationCounters>()
    private var onItemClick: ((NavigationItem) -> Unit)? = null
    private var selectedItem: NavigationItem? = null
    private var footerViewModel: NavigationFooterViewModel? = null
    private var headerCounter: TextView? = null
    /**
     * Starts as true, so the header counter shows as soon as the notices unread count is above
     * zero.
     */
    private var headerCounterVisible = true

    private val footerSelection = MutableLiveData(false)
    private val headerSelection = MutableLiveData(false)

    override val header: View?
        get() = container.headerView

    override val footerSelectionLiveData: LiveData<Boolean> = footerSelection
    override val headerSelectionLiveData: LiveData<Boolean> = headerSelection

    init {
        // The rows go inside the container's ScrollView, so the list scrolls between the header
        // and the footer.
        container.navigationList.addView(itemsLayout)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setNavigationItems(items: List<NavigationItem>, onItemClick: (NavigationItem) -> Unit) {
        this.onItemClick = onItemClick
        itemsLayout.removeAllViews()
        // The old map is copied before it is cleared so that rows for items still present are
        // reused. A reused row keeps the click listener that captured an equal item, and rows for
        // dropped items are discarded.
        val old = HashMap(itemViews)
        itemViews.clear()
        items.forEach { item ->
            val view = old[item] ?: createItemView(item)
            itemViews[item] = view
            itemsLayout.addView(view)
            // Binding after the row is attached makes it reflect the current descriptions,
            // counters and selection.
            bindItem(item, view)
        }
    }

    override fun setSelectedItem(item: NavigationItem?) {
        selectedItem = item
        // Null deselects every row. The value is stored so that later bindItem calls keep the
        // selection.
        itemViews.forEach { (it, view) -> view.isSelected = it == item }
    }

    override fun setItemContentDescription(item: NavigationItem, description: String) {
        descriptions[item] = description
        itemViews[item]?.let { bindItem(item, it) }
    }

    override fun updateCounters(counters: Map<String, NavigationCounters>) {
        // The map is replaced, not merged, so any id missing from the new map falls back to 0
        // unread.
        this.counters.clear()
        this.counters.putAll(counters)
        itemViews.forEach { (item, view) -> bindItem(item, view) }
        footerViewModel?.setCounters(counters[SETTINGS_COUNTERS_ID])
        updateHeaderCounter()
    }

    override fun showIgnoreInitializationState() {
        (parent as? DrawerLayout)?.openDrawer(GravityCompat.START)
    }

    override fun showOnInitialization() {
        val preferences = context.getSharedPreferences(PREF_SHOW_DRAWER_ON_INITIALIZATION, Context.MODE_PRIVATE)
        // The default true means the drawer opens on the first call only. The flag is written as
        // false before the drawer is shown, so every later call skips it.
        if (preferences.getBoolean(PREF_SHOW_DRAWER_ON_INITIALIZATION, true)) {
            preferences.edit().putBoolean(PREF_SHOW_DRAWER_ON_INITIALIZATION, false).apply()
            showIgnoreInitializationState()
        }
    }

    override fun setHeaderEnabled(enabled: Boolean) {
        header?.isEnabled = enabled
    }

    override fun setHeaderSelected(selected: Boolean) {
        header?.isSelected = selected
        // LiveData.setValue must run on the main thread.
        headerSelection.value = selected
    }

    override fun setHeaderCounterVisibility(enabled: Boolean) {
        headerCounterVisible = enabled
        updateHeaderCounter()
    }

    override fun setFooterSelected(selected: Boolean) {
        container.footerView?.isSelected = selected
        footerSelection.value = selected
    }

    override fun setFooterVisible(visible: Boolean) {
        container.footerView?.visibility = if (visible) VISIBLE else GONE
    }

    override fun configureDefaultHeader(lifecycleOwner: LifecycleOwner) {
        // Only one header is ever added, so repeat calls do nothing.
        if (container.headerView != null) return
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Header height matches the item rows: twice the footer marker height.
            minimumHeight = styleHolder.footerStyleHolder.footerMarkerHeight * 2
            setPadding(styleHolder.footerStyleHolder.footerIconMarginStart, 0, styleHolder.counterMarginEnd, 0)
            // A width of 0 in ConstraintLayout means match constraints, so the header stretches
            // between the start and end constraints set by connectViews.
            layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
            isClickable = true
            setOnClickListener {
                setFooterSelected(false)
                setHeaderSelected(true)
            }
        }
        header.addView(
            TextView(context).apply {
                text = context.applicationInfo.loadLabel(context.packageManager)
                // The textSize setter takes sp, so the pixel size is divided by scaledDensity. For
                // example, 48 px at a scaledDensity of 3 gives 16 sp.
                textSize = styleHolder.itemTextSize / resources.displayMetrics.scaledDensity
                setTextColor(styleHolder.textColors)
            },
            LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        )
        headerCounter = TextView(context).apply { setTextColor(styleHolder.iconColors) }
        header.addView(headerCounter)
        container.addHeader(header)
        // Shows the stored notices count at once, instead of waiting for the next updateCounters
        // call.
        updateHeaderCounter()
    }

    override fun configureDefaultFooter(item: NavigationItem?, lifecycleOwner: LifecycleOwner) {
        if (container.footerView != null) return
        val footer = NavViewFooterView(context, styleHolder).apply {
            layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
            // The title uses the description known at this moment. A later
            // setItemContentDescription call re-binds only list rows, not this footer.
            item?.let { setTitle(descriptions[it]?.let(PlatformSbisString::Value)) }
            isSelected = false
            setOnClickListener {
                setHeaderSelected(false)
                setFooterSelected(true)
                item?.let { onItemClick?.invoke(it) }
            }
        }
        // Kept so that updateCounters can push new settings counters into the footer later.
        val viewModel = NavigationFooterViewModel().also { footerViewModel = it }
        viewModel.setCounters(counters[SETTINGS_COUNTERS_ID])
        footer.bindViewModel(viewModel, lifecycleOwner)
        container.addFooter(footer)
    }

    override fun configureFooter(bindingDelegate: NavigationFooterBindingDelegate<*>, lifecycleOwner: LifecycleOwner) {
        if (container.footerView != null) return
        // Passes the wildcard delegate to a generic helper so that createBinding and bind share
        // one binding type. Footers added this way get no footerViewModel, so updateCounters does
        // not reach them.
        configureFooterTyped(bindingDelegate, lifecycleOwner)
    }

    private fun <VB : androidx.viewbinding.ViewBinding> configureFooterTyped(
        bindingDelegate: NavigationFooterBindingDelegate<VB>,
        lifecycleOwner: LifecycleOwner
    ) {
        // The binding root later goes through container.addFooter, which requires its layoutParams
        // to be MarginLayoutParams.
        val binding = bindingDelegate.createBinding(LayoutInflater.from(context), container)
        bindingDelegate.bind(binding, lifecycleOwner)
        binding.root.setOnClickListener {
            setHeaderSelected(false)
            setFooterSelected(true)
            bindingDelegate.getNavigationItem()?.let { onItemClick?.invoke(it) }
        }
        container.addFooter(binding.root)
    }

    private fun createItemView(item: NavigationItem) = TextView(context).apply {
        minHeight = styleHolder.footerStyleHolder.footerMarkerHeight * 2
        gravity = Gravity.CENTER_VERTICAL
        setPadding(styleHolder.footerStyleHolder.footerIconMarginStart, 0, styleHolder.counterMarginEnd, 0)
        textSize = styleHolder.itemTextSize / resources.displayMetrics.scaledDensity
        setTextColor(styleHolder.textColors)
        // Each row gets its own background drawable instance from the shared style.
        background = styleHolder.createBackground()
        setOnClickListener {
            setHeaderSelected(false)
            setFooterSelected(false)
            onItemClick?.invoke(item)
        }
    }

    private fun bindItem(item: NavigationItem, view: TextView) {
        // Falls back to the item's persistentUniqueIdentifier when no description is stored.
        val label = descriptions[item] ?: item.persistentUniqueIdentifier
        val unread = counters[item.persistentUniqueIdentifier]?.parentUnread ?: 0
        // For example, a label of "Inbox" with 3 unread gives "Inbox  3" (two spaces), while 0 or
        // a missing counter gives just "Inbox".
        view.text = if (unread > 0) "$label  $unread" else label
        // With no stored description this is null, which clears the content description.
        view.contentDescription = descriptions[item]
        view.isSelected = item == selectedItem
    }

    private fun updateHeaderCounter() {
        val unread = counters[NOTICES_COUNTERS_ID]?.parentUnread ?: 0
        headerCounter?.text = unread.toString()
        // The counter is hidden whenever unread is 0, whatever headerCounterVisible says. For
        // example, 5 unread with visibility enabled shows "5".
        headerCounter?.visibility = if (headerCounterVisible && unread > 0) VISIBLE else GONE
    }
}
