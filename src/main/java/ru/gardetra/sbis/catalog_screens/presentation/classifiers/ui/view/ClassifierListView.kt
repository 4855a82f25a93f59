/*
 * Lays out a classifier list screen as a coordinator layout: an app bar holding a toolbar and a
 * column header sits above a list component that scrolls under it. setData binds the list view
 * model, then ties its path and item-click flows to the view tree's lifecycle. A change of path
 * updates the toolbar folder state and the header visibility, and is also passed to
 * ClassifierListActions. Item clicks are mapped to data and sent there too. Search text from the
 * toolbar resets the list with a new filter. Toolbar state is saved explicitly, and restoring it
 * waits until setData has run.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view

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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.classifier.ClassifierMapper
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
import java.util.UUID

class ClassifierListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr), DefaultToolbarActions {

    private val appBarLayout = AppBarLayout(context)
    private val toolbarView = DefaultToolbarView(context)
    /**
     * The header starts INVISIBLE, so it keeps its place in the app bar, and it becomes visible
     * only while the current path has a last element.
     */
    private val headerView = ClassifierHeaderView(context).also { it.visibility = View.INVISIBLE }
    private val list =
        ListComponentView(context, forceBackgroundColor = ForceBackgroundColor.WHITE)

    /**
     * Holds the container passed to restoreHierarchyState until setData can hand it to the
     * toolbar; it is cleared after that first use.
     */
    private var restoreContainer: SparseArray<Parcelable>? = null
    /**
     * Stays null until setData runs, so setSearchText does nothing before the list is bound.
     */
    private var listComponent: ListComponentViewViewModel<
            ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            MuFilter,
            MuViewModel,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>>? = null

    /**
     * All callbacks go through null-safe calls, so events that arrive before setActions are
     * dropped silently.
     */
    private var actions: ClassifierListActions? = null

    init {
        appBarLayout.id = R.id.catalog_screens_app_bar_layout
        appBarLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        appBarLayout.setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        appBarLayout.isLiftOnScroll = true

        toolbarView.id = R.id.catalog_screens_classifier_title
        toolbarView.layoutParams = AppBarLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS }
        toolbarView.titlePadding = Offset.M.getDimenPx(context)
        toolbarView.searchPadding = 0
        toolbarView.folderPadding = Offset.L.getDimenPx(context)
        toolbarView.setData(
            "",
            true,
            toolbarView.getString(R.string.catalog_screens_classifiers_title)
        )
        // This view is the toolbar's action receiver, so back clicks and search text come back
        // through backButtonClicked and setSearchText.
        toolbarView.setActions(this)

        list.id = R.id.catalog_screens_crud_list
        list.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // ScrollingViewBehavior places the list below the app bar and lets its scrolling drive
            // the toolbar's scroll flags.
            behavior = AppBarLayout.ScrollingViewBehavior()
        }
        list.setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        appBarLayout.addView(headerView)
        addView(list)
    }

    override fun backButtonClicked() {
        actions?.backButtonClicked()
    }

    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        // The container is stored before the default restore runs, because the toolbar's state is
        // applied again only after setData has subscribed the flows.
        restoreContainer = container
        super.restoreHierarchyState(container)
    }

    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)
        // The toolbar's state is also written into the same container after the default save pass.
        toolbarView.saveHierarchyState(container)
    }

    fun setActions(actions: ClassifierListActions) {
        this.actions = actions
    }

    fun setData(
        listDependencies: ListComponentViewViewModel<
                ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
                MuFilter,
                MuViewModel,
                PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                ParcelableTuple1<UUID>
                >
    ) {
        listComponent = listDependencies
        list.bindViewModel(listDependencies)

        // If the view has not been laid out yet, or a layout is pending, subscribing waits for the
        // next layout pass; the lifecycle owner lookup below runs only then.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the subscriptions are made only once,
                    // on the first layout change.
                    v.removeOnLayoutChangeListener(this)
                    // If no lifecycle owner is found for this view tree, nothing is subscribed and
                    // the stored toolbar state is not applied.
                    ViewTreeLifecycleOwner.get(this@ClassifierListView)?.run {
                        // The path LiveData is collected as a flow only while the lifecycle is at
                        // least STARTED. For example, an empty path gives a non-folder toolbar
                        // with the classifiers title, an invisible header and openFolder(false). A
                        // path whose last element has the title X gives folder name X, a visible
                        // header and openFolder(true).
                        listDependencies.onPath.asFlow().flowWithLifecycle(
                            lifecycle,
                            Lifecycle.State.STARTED
                        )
                            .onEach {
                                toolbarView.setFolderState(
                                    isFolder = it.lastOrNull() != null,
                                    folderName = it.lastOrNull()?.title ?: getString(R.string.catalog_screens_classifiers_title)
                                )
                                headerView.visibility = if (it.lastOrNull() == null) View.INVISIBLE else View.VISIBLE
                                actions?.openFolder(it.lastOrNull() != null)
                            }
                            .launchIn(lifecycleScope)

                        listDependencies.onItemClickFlow
                            .flowWithLifecycle(
                                lifecycle,
                                Lifecycle.State.STARTED
                            )
                            .onEach { actions?.onItemClicked(ClassifierMapper.toData(it.origin!!)) }
                            .launchIn(lifecycleScope)

                        // The saved toolbar state is applied after the subscriptions, and only
                        // once, because the field is nulled.
                        restoreContainer?.let {
                            toolbarView.restoreHierarchyState(it)
                            restoreContainer = null
                        }
                    }
                }
            })
        } else {
            // Already laid out with no pending layout: the same subscriptions and toolbar restore
            // are done at once.
            ViewTreeLifecycleOwner.get(this)?.run {
                listDependencies.onPath.asFlow().flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                )
                    .onEach {
                        toolbarView.setFolderState(
                            isFolder = it.lastOrNull() != null,
                            folderName = it.lastOrNull()?.title ?: getString(R.string.catalog_screens_classifiers_title)
                        )
                        headerView.visibility = if (it.lastOrNull() == null) View.INVISIBLE else View.VISIBLE
                        // The same path mapping as in the deferred branch: a present last element
                        // means a folder is open.
                        actions?.openFolder(it.lastOrNull() != null)
                    }
                    .launchIn(lifecycleScope)

                listDependencies.onItemClickFlow
                    .flowWithLifecycle(
                        lifecycle,
                        Lifecycle.State.STARTED
                    )
                    .onEach { actions?.onItemClicked(ClassifierMapper.toData(it.origin!!)) }
                    .launchIn(lifecycleScope)

                restoreContainer?.let {
                    // The stored container is used once and cleared, as in the deferred branch.
                    toolbarView.restoreHierarchyState(it)
                    restoreContainer = null
                }
            }
        }
    }

    override fun setSearchText(text: String?) {
        listComponent?.let {
            // Each search builds a fresh filter with only the search field set, so reset replaces
            // the previous filter as a whole. A null text is passed on as a null search.
            val filter = MuFilter()
            filter.search = text
            it.reset(filter)
        }
    }
}
