/*
 * A CoordinatorLayout screen that places a scrolling toolbar inside an AppBarLayout above a list
 * component, and wires both to a list view model. The views are built once in init. setData binds
 * the view model and, once the view has been laid out, subscribes to its path and item-click flows
 * using the view tree's lifecycle owner, active only while STARTED. Path changes update the
 * toolbar's folder title and notify the actions, and clicks forward the item id. Toolbar state
 * from restoreHierarchyState is held until those subscriptions exist, then applied once.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarActions
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.catalog_screens.presentation.type.host.createDefaultTypeFilter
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
 * Представление выбора категорий номенклатуры
 */
internal class TypeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), DefaultToolbarActions {

    /**
     * Null until setActions is called; every callback uses a safe call, so events before that are
     * dropped.
     */
    private var actions: TypeListActions? = null
    /**
     * Kept so setSearchText can reset the list; while null, search text is ignored.
     */
    private var listComponent:
            ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, TypeFilter, TypeViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>? =
        null
    /**
     * Pending saved state for the toolbar; cleared once it has been applied, so it is applied at
     * most once.
     */
    private var restoreContainer: SparseArray<Parcelable>? = null

    private val appBarLayout: AppBarLayout
    private val toolbarView: DefaultToolbarView
    private val list: ListComponentView

    /**
     * Only defers to the DefaultToolbarActions implementation; this screen adds no handling of its
     * own.
     */
    override fun applyButtonClicked() {
        super.applyButtonClicked()
    }

    override fun backButtonClicked() {
        actions?.backButtonClicked()
    }

    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        // Состояние тулбара восстанавливается в setData после подписки на изменения пути
        restoreContainer = container
        super.restoreHierarchyState(container)
    }

    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)
        // The toolbar writes its own state into the same container, which setData later hands back
        // to it.
        toolbarView.saveHierarchyState(container)
    }

    init {
        appBarLayout = AppBarLayout(context).apply {
            id = R.id.catalog_screens_app_bar_layout
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // The app bar shows its lifted state once the list below it scrolls.
            isLiftOnScroll = true
        }
        toolbarView = DefaultToolbarView(context).apply {
            id = R.id.catalog_screens_nom_type_title
            layoutParams = AppBarLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // SCROLL moves the toolbar off screen with the content, and ENTER_ALWAYS brings it
                // back on any downward scroll, not only at the top of the list.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
            titlePadding = Offset.M.getDimenPx(context)
            searchPadding = 0
            folderPadding = Offset.L.getDimenPx(context)
            // Starts with the default type title, which stays until the path flow emits.
            setData("", true, getString(R.string.catalog_screens_nom_nom_type_title))
            setActions(this@TypeListView)
        }
        list = ListComponentView(context, forceBackgroundColor = ForceBackgroundColor.WHITE).apply {
            id = R.id.catalog_screens_crud_list
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // This behavior positions the list below the app bar and links its scrolling to
                // the app bar's collapse.
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }

        // The app bar is added before the list, and the toolbar goes inside the app bar so that
        // its scroll flags apply.
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        addView(list)
    }

    /**
     * Установить обработчики
     */
    fun setActions(actions: TypeListActions) {
        this.actions = actions
    }

    /**
     * Установить данные для списка директорий
     * @param listComponent Вью-модель для отображения списка категорий
     */
    fun setData(
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, TypeFilter, TypeViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
    ) {
        this.listComponent = listComponent
        list.bindViewModel(listComponent)
        // Subscriptions need the view tree lifecycle owner, so they are made now only if layout is
        // complete; otherwise they wait for the next layout pass. If no owner is found, nothing is
        // subscribed.
        if (isLaidOut && !isLayoutRequested) {
            ViewTreeLifecycleOwner.get(this@TypeListView)?.let { owner ->
                listComponent.onPath.asFlow()
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { paths ->
                        toolbarView.setFolderState(
                            isFolder = paths.lastOrNull() != null,
                            folderName = paths.lastOrNull()?.title ?: getString(R.string.catalog_screens_nom_nom_type_title)
                        )
                        actions?.openFolder(isFolder = paths.lastOrNull() != null)
                    }
                    .launchIn(owner.lifecycleScope)
                // Forwards the id of the origin behind the clicked decorated item.
                listComponent.onItemClickFlow
                    .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { decorated ->
                        actions?.onItemClicked(decorated.origin!!.id)
                    }
                    .launchIn(owner.lifecycleScope)
                restoreContainer?.let { container ->
                    toolbarView.restoreHierarchyState(container)
                    // Cleared so a later setData call does not apply the same saved state again.
                    restoreContainer = null
                }
            }
        } else {
            // Subscribing waits for the first layout change after this call.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on the first callback, so this deferred path subscribes only once
                    // per setData call.
                    v.removeOnLayoutChangeListener(this)
                    // Same steps as the branch above: path updates, click forwarding, then a
                    // one-time toolbar restore.
                    ViewTreeLifecycleOwner.get(this@TypeListView)?.let { owner ->
                        listComponent.onPath.asFlow()
                            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                            .onEach { paths ->
                                toolbarView.setFolderState(
                                    isFolder = paths.lastOrNull() != null,
                                    folderName = paths.lastOrNull()?.title ?: getString(R.string.catalog_screens_nom_nom_type_title)
                                )
                                actions?.openFolder(isFolder = paths.lastOrNull() != null)
                            }
                            .launchIn(owner.lifecycleScope)
                        listComponent.onItemClickFlow
                            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                            .onEach { decorated ->
                                actions?.onItemClicked(decorated.origin!!.id)
                            }
                            .launchIn(owner.lifecycleScope)
                        restoreContainer?.let { container ->
                            toolbarView.restoreHierarchyState(container)
                            restoreContainer = null
                        }
                    }
                }
            })
        }
    }

    /**
     * Установить текст из строки поиска
     */
    override fun setSearchText(text: String?) {
        // Each search starts from a new default filter, so only the search field differs from the
        // defaults. A null text is passed on as a null search. Before setData this does nothing.
        listComponent?.reset(filter = createDefaultTypeFilter().apply { search = text })
    }
}
