/*
 * Shows a horizontal strip of catalog collection items (products or folders) above the menu and
 * keeps it in step with the collection provider while the view is attached. On attach it builds a
 * CatalogCollectionFilter from the menu params and subscribes to the plugin's collection source,
 * and on detach it disposes that subscription. Every result, and every error as an empty list,
 * goes through showItems. showItems refills the adapter, hides the strip when it is empty, reports
 * whether there is content, then calls onLoaded. A tap on an item pushes CatalogClickParams into
 * the shared clicksWrapper.menuItemClicks stream.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.catalog.CatalogStyle
import ru.obnera.design.view.catalog.product.ProductModel
import ru.obnera.design.view.catalog.product.ProductView
import ru.obnera.domain.catalog_collection.command.CatalogCollectionFilter
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItem
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount

/**
 * Подборка каталога компании: горизонтальный список позиций и папок над меню.
 * Загружается, пока вью на экране, и обновляется по событиям; пустая подборка не занимает места.
 *
 * @param onScrollToPinnedHeaderStatusChange вызывается с признаком, что над закреплённой частью есть подборка.
 * @param onLoaded вызывается после каждой загрузки подборки.
 */
@SuppressLint("ViewConstructor")
internal class CatalogCollectionLayout(
    context: Context,
    private val chipsMenuParams: ChipsMenuViewParams,
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val onScrollToPinnedHeaderStatusChange: (Boolean) -> Unit = {},
    private val onLoaded: () -> Unit = {},
) : FrameLayout(context) {

    // Holds the current items; showItems replaces its list as a whole.
    private val itemsAdapter = ItemsAdapter()
    // Starts GONE, so nothing takes space before the first result arrives. clipToPadding = false
    // lets items scroll into the 12dp left, top and right padding; there is no bottom padding.
    private val list = RecyclerView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = itemsAdapter
        clipToPadding = false
        val padding = SabyClientsViewUtils.getDp(12)
        setPadding(padding, padding, padding, 0)
        visibility = GONE
    }
    // Subscription for the current attach; each attach overwrites it with a new one.
    private var disposable: Disposable? = null

    init {
        addView(list)
    }

    // Each attach starts a fresh load, so a layout that is detached and attached again reloads its
    // collection.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = CatalogCollectionFilter().apply {
            companyUuid = chipsMenuParams.companyUuid
            orderFlowType = chipsMenuParams.orderFlowType
            clientId = chipsMenuParams.clientId
        }
        // Results are switched to the main thread because showItems touches views. An error is
        // turned into an empty list, so a failed load hides the strip and still calls onLoaded.
        disposable = ChipsMenuPlugin.catalogCollectionProvider.get().wrapper
            .getCatalogCollectionWithRefreshed(filter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showItems(it.catalog) }, { showItems(emptyList()) })
    }

    // Disposing before super stops results from reaching showItems once the view has left the
    // window.
    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    // notifyDataSetChanged is needed because the whole list is swapped. The callbacks run after
    // the adapter and visibility are updated. For example, an empty result leaves the list GONE,
    // passes false, and still calls onLoaded.
    private fun showItems(items: List<MenuListItem>) {
        itemsAdapter.items = items
        itemsAdapter.notifyDataSetChanged()
        list.visibility = if (items.isEmpty()) GONE else VISIBLE
        onScrollToPinnedHeaderStatusChange(items.isNotEmpty())
        onLoaded()
    }

    // Inner class, so binding can read chipsMenuParams and clicksWrapper from the layout.
    private inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<MenuListItem> = emptyList()

        override fun getItemCount(): Int = items.size

        /**
         * Every cell is a fixed 140dp wide with an 8dp end margin; its height wraps the content.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ProductView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    SabyClientsViewUtils.getDp(ITEM_WIDTH_DP),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = SabyClientsViewUtils.getDp(8) }
            }
            // An anonymous holder is enough, because binding works through holder.itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * An item carries an element, a folder, or both. The title and image come from the element
         * first, then the folder, then an empty string. For example, a folder-only item shows the
         * folder name and image, shows no unit text, and has canPress = false.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val element = item.element
            // Pressing is allowed only when order creation is available and the item has an
            // element, so folder-only items always report createOrderAvailable = false.
            val canPress = chipsMenuParams.isOrderCreationAvailable && element != null
            (holder.itemView as ProductView).setData(
                ProductModel(
                    title = element?.name ?: item.folder?.name.orEmpty(),
                    image = element?.imageUri ?: item.folder?.imageUri.orEmpty(),
                    rightExtraText = element?.unit.orEmpty(),
                    leftExtraText = "",
                    changeCount = CollectionChangeCount(addButtonVisible = false),
                    style = CatalogStyle.Product(imagePosition = ImagePositionType.TOP)
                )
            )
            // Enum values are passed by ordinal; a null orderFlowType stays null.
            val params = CatalogClickParams(
                catalogType = chipsMenuParams.catalogType.ordinal,
                orderFlowType = chipsMenuParams.orderFlowType?.ordinal,
                createOrderAvailable = canPress,
                elementId = element?.id,
                folder = item.folder
            )
            // The listener is reset on every bind, so a recycled cell sends the params of the item
            // it now shows.
            holder.itemView.setOnClickListener { clicksWrapper.menuItemClicks.onNext(params) }
        }
    }

    // Item width in dp, turned into pixels in onCreateViewHolder.
    private companion object {
        const val ITEM_WIDTH_DP = 140
    }
}
