/*
 * Shows a hierarchy collection in a frame that holds two list views, one behind and one in front,
 * under two fixed container ids. A collection storage is built once at construction from the
 * contract's initial data. Each collection it yields goes to the view model of the front list.
 * List views are created lazily by id, each with a fresh view model from the contract whose filter
 * changes are sent back through the storage. One boolean flag records which container is in front,
 * and getBackAndFrontContainers and rearrangeContainers both depend on it.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.PaginationUnit
import ru.gardetra.sbis.service.generated.PathModel

import timber.log.Timber

@SuppressLint("ViewConstructor")
open class FlatCollectionView<SOURCE_ITEM : IdentifierProtocol<ID>,
        FILTER,
        ID,
        PATH_MODEL : PathModel<ID, HashMap<String, String>>,
        ANCHOR>(
    private val context: Context,
    private val contract: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>
) : FrameLayout(context) {

    /**
     * False means the first container is behind and the second is in front; rearrangeContainers
     * flips it.
     */
    private var areContainersReordered = false

    @IdRes
    private val firstContainerId = R.id.crud4_hierarchy_list_first_container_id

    @IdRes
    private val secondContainerId = R.id.crud4_hierarchy_list_second_container_id

    /**
     * Built during construction, so the contract must already supply initial data and a storage
     * provider; every collection below comes from this one storage.
     */
    val collectionStorage: CollectionStorage<SOURCE_ITEM, ID, FILTER> = createStorage()

    private fun changeFilter(filter: FILTER) {
        // A new filter yields a new collection from the storage, which replaces the one in the
        // front list, creating that list if it is absent.
        componentViewViewModel(getOrCreateListView(getBackAndFrontContainers().second))
            .setCollection(collectionStorage.changeFilter(filter))
    }

    private fun createCollection(): HierarchyCollection<SOURCE_ITEM, ID> {
        val settings = contract.createSettings()
        // With settings, a null result from getWithSettings falls back to the plain collection;
        // without settings only the plain one is used.
        return if (settings != null) {
            collectionStorage.getWithSettings(settings)
                ?: collectionStorage.get()
        } else
            collectionStorage.get()
    }

    private fun createStorage(): CollectionStorage<SOURCE_ITEM, ID, FILTER> {
        with(contract) {
            val data = createInitialData()
            val storageProvider = createStorageProvider()
            // Navigation starts with a single pagination unit for the initial identifier, carrying
            // its anchor, direction and page size.
            return storageProvider.get(
                filter = data.filter,
                navigation = HierarchyPagination(
                    arrayListOf(
                        PaginationUnit(
                            ident = data.identifier,
                            pagination = Pagination(
                                anchor = data.anchor,
                                direction = data.direction,
                                pageSize = data.pageSize
                            )
                        )
                    )
                )
            )
        }
    }

    private fun restoreFragmentOrder() {
        if (areContainersReordered) {
            findViewById<View>(firstContainerId)?.bringToFront()
        }
    }

    @Deprecated(
        "Не использовать"
    )
    /**
     * Returns the front container's list, creating that list view if needed.
     */
    val list: SbisList
        get() = getOrCreateListView(getBackAndFrontContainers().second).list

    fun componentViewViewModel(listView: ListComponentView)
            : ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID> {
        // Only the outer type is checked at runtime; the generic arguments are erased, so a
        // mismatch in them shows up later, where the values are used.
        @Suppress("UNCHECKED_CAST")
        return listView.viewModel as ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>
    }

    open fun subscribeToVm(vm: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>) {
        // The owner is looked up from this view up the tree, so it is null when no ancestor has
        // one, for example before attachment; then this view model's filter changes are never
        // observed.
        val lifecycle = ViewTreeLifecycleOwner.get(this)
        if (lifecycle == null) {
            Timber.e("ViewTreeLifecycleOwner not found")
            return
        }

        vm.onChangeFilter.observe(lifecycle) {
            if (it != null) {
                changeFilter(it)
            }
        }

    }

    fun createRootCollection() {
        openFolder(createCollection())
    }

    /**
     * Returns the back id, then the front id. With the flag false this is (first, second); after
     * one rearrange it becomes (second, first).
     */
    fun getBackAndFrontContainers(): Pair<Int, Int> {
        return if (areContainersReordered) {
            secondContainerId to firstContainerId
        } else {
            firstContainerId to secondContainerId
        }
    }

    /**
     * An existing view with this id is reused as it is; a new one is subscribed before its view
     * model is bound.
     */
    fun getOrCreateListView(@IdRes id: Int): ListComponentView {
        var view = findViewById<ListComponentView>(id)
        if (view == null) {
            view = ListComponentView(context)
            view.id = id
            val vm = contract.createViewModel()
            subscribeToVm(vm)
            view.bindViewModel(vm)
            addView(view)
        }

        return view
    }

    /**
     * Always targets the front container, so the back list keeps its earlier collection.
     */
    fun openFolder(collection: HierarchyCollection<SOURCE_ITEM, ID>) {
        val view = getOrCreateListView(getBackAndFrontContainers().second)
        println("fHClientListViewM  NEXT : $collection")
        componentViewViewModel(view).setCollection(
            collection
        )
    }

    /**
     * Brings forward the container that is currently behind, then flips the flag. With the flag
     * false, the first container comes forward, the flag becomes true, and the descriptions read
     * "in front true" on the first and "in front false" on the second.
     */
    fun rearrangeContainers() {
        val firstContainer = findViewById<View>(firstContainerId)
        val secondContainer = findViewById<View>(secondContainerId)
        if (areContainersReordered) {
            secondContainer?.bringToFront()
        } else {
            firstContainer?.bringToFront()
        }
        areContainersReordered = !areContainersReordered
        firstContainer?.contentDescription = "in front $areContainersReordered"
        secondContainer?.contentDescription = "in front ${!areContainersReordered}"
    }
}
