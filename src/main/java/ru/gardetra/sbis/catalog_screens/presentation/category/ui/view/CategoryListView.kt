/*
 * A CoordinatorLayout for picking item categories, with a toolbar in a scrolling AppBarLayout
 * above a list component. The host calls setActions and then setData. setData binds the list view
 * model and, once a lifecycle owner is found, collects the path and item-click flows: the path
 * drives the toolbar's folder state and openFolder, and clicks are mapped and passed to the
 * actions. The toolbar reports apply, back and search back to this view; search resets the list
 * with a new filter. The toolbar's saved state is written explicitly and restored only after those
 * subscriptions are launched.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.category.CategoryMapper
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarActions
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Представление для списка групп, категорий номенклатур в режиме выбора.
 *
 * @param context контекст
 * @param attrs аттрибуты xml
 * @param defStyleAttr стиль по умолчанию
 * @param isMultiSelect true для режима множественного выбора
 */
internal class CategoryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    isMultiSelect: Boolean = false
) : CoordinatorLayout(context, attrs, defStyleAttr), DefaultToolbarActions {

    /** Колбэки представления. */
    private var actions: CategoryListActions? = null

    /** Вью-модель с методами для работы с источником данных. */
    private var listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, CategoryFilter, CategoryViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>? =
        null

    /**
     * Holds the container from restoreHierarchyState until setData's subscription step applies it
     * to the toolbar; it is then cleared so the toolbar is restored at most once.
     */
    private var restoreContainer: SparseArray<Parcelable>? = null

    /**
     * Resolved once at construction from isMultiSelect; it is the toolbar title whenever the path
     * is empty.
     */
    internal val defaultTitle = getString(
        if (isMultiSelect) {
            R.string.catalog_screens_folder_category_label
        } else {
            R.string.catalog_screens_nom_default_nom_category_title
        }
    )

    private val appBarLayout = AppBarLayout(context).apply {
        id = R.id.catalog_screens_app_bar_layout
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        // Lifts the app bar while the list below it is scrolled away from the top.
        isLiftOnScroll = true
    }

    private val toolbarView = DefaultToolbarView(context).apply {
        id = R.id.catalog_screens_nom_type_title
        layoutParams = AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            AppBarLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The toolbar scrolls off together with the list and comes back as soon as the user
            // scrolls in the other direction, without first reaching the top.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        titlePadding = Offset.M.getDimenPx(context)
        searchPadding = 0
        folderPadding = Offset.L.getDimenPx(context)
        // Sets up the toolbar before any path arrives, showing defaultTitle; later path emissions
        // replace the title through setFolderState.
        setData("", true, defaultTitle, isMultiSelect)
        // The toolbar calls back into this view, which relays the calls to the host's actions.
        setActions(this@CategoryListView)
    }

    private val list = ListComponentView(context, forceBackgroundColor = ForceBackgroundColor.WHITE).apply {
        id = R.id.catalog_screens_crud_list
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Lets the coordinator place the list below the app bar and pass list scrolls to the
            // toolbar's scroll flags.
            behavior = AppBarLayout.ScrollingViewBehavior()
        }
        list.setShouldThrottleItemClicksSeparately(true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        // The app bar is added before the list, and the list's ScrollingViewBehavior uses it as
        // its sibling.
        addView(list)
    }

    /** @SelfDocumented */
    override fun applyButtonClicked() {
        // Clicks that arrive before setActions has been called are dropped, because actions is
        // still null.
        actions?.applyButtonClicked()
    }

    /** @SelfDocumented */
    override fun backButtonClicked() {
        actions?.backButtonClicked()
    }

    /**
     * Keeps the container before the framework restores the children; the toolbar's own restore is
     * repeated later in setData.
     */
    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        restoreContainer = container
        super.restoreHierarchyState(container)
    }

    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)
        // Writes the toolbar state into the same container after the default save, so it is
        // available for the deferred restore.
        toolbarView.saveHierarchyState(container)
    }

    /**
     * Установить колбэки представления.
     */
    fun setActions(actions: CategoryListActions) {
        this.actions = actions
    }

    /**
     * Записать данные для отображения.
     *
     * @param listComponent вью-модель с методами для работы с источником данных
     */
    fun setData(listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, CategoryFilter, CategoryViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>) {
        // Kept so that setSearchText can reset this view model later.
        this.listComponent = listComponent
        this.list.bindViewModel(listComponent)

        // ViewTreeLifecycleOwner.get searches the view's parents, so the lookup waits for a layout
        // pass if the view is not laid out yet or a layout is pending.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener runs once: it removes itself first, so later layout passes do
                    // not start more collectors.
                    view.removeOnLayoutChangeListener(this)
                    // With no lifecycle owner found, nothing is collected and restoreContainer
                    // stays pending.
                    ViewTreeLifecycleOwner.get(this@CategoryListView)?.let { lifecycleOwner ->
                        listComponent.onPath.asFlow()
                            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                            .onEach { folders ->
                                toolbarView.setFolderState(
                                    folders.lastOrNull() != null,
                                    folders.lastOrNull()?.title ?: defaultTitle
                                )
                                // The last path element is the open folder. With a path of two
                                // folders, the toolbar shows the second folder's title and
                                // openFolder gets true. With an empty path, it shows defaultTitle
                                // and openFolder gets false.
                                actions?.openFolder(folders.lastOrNull() != null)
                            }.launchIn(lifecycleOwner.lifecycleScope)

                        // Clicks are collected only while the owner is at least STARTED, and each
                        // item's origin must be non-null for the mapping.
                        listComponent.onItemClickFlow
                            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                            .onEach { item ->
                                actions?.onItemClicked(CategoryMapper.toData(item.origin!!))
                            }.launchIn(lifecycleOwner.lifecycleScope)

                        // Runs after both collectors are launched, so the restored toolbar state
                        // is applied after the flows are set up.
                        if (restoreContainer != null) {
                            toolbarView.restoreHierarchyState(restoreContainer)
                            restoreContainer = null
                        }
                    }
                }
            })
        } else {
            // The view is already laid out, so the subscription steps above run at once and in the
            // same order.
            ViewTreeLifecycleOwner.get(this@CategoryListView)?.let { lifecycleOwner ->
                listComponent.onPath.asFlow()
                    .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { folders ->
                        toolbarView.setFolderState(
                            folders.lastOrNull() != null,
                            folders.lastOrNull()?.title ?: defaultTitle
                        )
                        actions?.openFolder(folders.lastOrNull() != null)
                    }.launchIn(lifecycleOwner.lifecycleScope)

                listComponent.onItemClickFlow
                    .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { item ->
                        actions?.onItemClicked(CategoryMapper.toData(item.origin!!))
                    }.launchIn(lifecycleOwner.lifecycleScope)

                if (restoreContainer != null) {
                    toolbarView.restoreHierarchyState(restoreContainer)
                    restoreContainer = null
                }
            }
        }
    }

    /** @SelfDocumented */
    override fun setSearchText(text: String?) {
        // Builds a new CategoryFilter that sets only search and resets the list with it. Before
        // setData is called, listComponent is null and the text is ignored.
        listComponent?.reset(
            CategoryFilter().apply {
                search = text
            }
        )
    }
}
