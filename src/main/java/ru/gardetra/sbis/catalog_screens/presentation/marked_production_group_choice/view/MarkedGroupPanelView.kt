/*
 * A coordinator-layout panel that lists marked product groups for the user to pick one. It has a
 * header toolbar that supplies search text, a scrolling column of rows, and a stub shown in place
 * of results. setData waits until the view is laid out, then observes the view model's list and
 * stub case through the view tree's lifecycle owner; each non-empty list fills availableList and
 * renders rows. Row clicks pass the row's key to the MarkedGroupActions listener, which is dropped
 * on detach. setSearchText re-renders from availableList filtered by title, and saved toolbar
 * state is held in restoreContainer until a non-empty list has been shown.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.google.android.material.appbar.AppBarLayout

import java.util.Locale

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementView
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarActions
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view_model.MarkedGroupViewModel
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/** Панель выбора группы маркированной продукции. */
internal class MarkedGroupPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel,
    DefaultToolbarActions {

    /** Обработчик нажатий для списка. */
    private var actionsListener: MarkedGroupActions? = null

    /** Текущее значение группы для маркированного товара. */
    private var currentGroup: MarkedProductionGroup? = null

    /** Временный контейнер для иерархии состояний. */
    internal var restoreContainer: SparseArray<Parcelable>? = null

    /** Поисковая строка. */
    private var searchText: String? = null

    /** Шапка с панелью управления. */
    private val appBarLayout: AppBarLayout

    /** Панель управления. */
    internal val toolbarView: DefaultToolbarView

    /** ScrollView. */
    internal val scrollView: NestedScrollView

    /** Контейнер для единиц списка. */
    private val container: LinearLayout

    /** Пустой стаб. */
    private val stubView: StubView

    /** Список всех возможных единиц. */
    internal val availableList = mutableMapOf<MarkedGroupModel?, DefaultElementModel>()

    /**
     * Builds the view tree in code: the header holds the toolbar, the scroll view holds the
     * vertical row container, and the stub is added last so it is drawn over the list; the fixed
     * ids let the framework save and restore each child's state.
     */
    init {
        appBarLayout = AppBarLayout(context).apply {
            id = R.id.catalog_screens_app_bar_layout
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // The header shows its lifted look once the content under it is scrolled.
            isLiftOnScroll = true
        }
        toolbarView = DefaultToolbarView(context).apply {
            id = R.id.catalog_screens_marked_group_title_label
            layoutParams = AppBarLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // The toolbar scrolls away with the list and comes back as soon as the user
                // scrolls back up.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
            // The panel itself receives the toolbar's callbacks, including setSearchText.
            setActions(this@MarkedGroupPanelView)
        }
        scrollView = NestedScrollView(context).apply {
            id = R.id.catalog_screens_marked_group_scroll_view
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // ScrollingViewBehavior places the scroll view below the header and links its
                // scrolling to it; the bottom margin of one L inline height keeps the last row
                // clear of the bottom edge.
                behavior = AppBarLayout.ScrollingViewBehavior()
                bottomMargin = InlineHeight.L.getDimenPx(context)
            }
        }
        container = LinearLayout(context).apply {
            id = R.id.catalog_screens_marked_group_container
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }
        stubView = StubView(context).apply {
            id = R.id.catalog_screens_stub_view
            layoutParams = LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            // Starts hidden; only showStub makes it visible, and showList hides it again when it
            // has rows to show.
            setMode(StubViewMode.BLOCK, false)
            visibility = View.GONE
        }
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)
        addView(scrollView)
        scrollView.addView(container)
        addView(stubView)
    }

    /** @SelfDocumented */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showList(list: Map<MarkedGroupModel?, DefaultElementModel>) {

        // An empty map shows the no-results stub and leaves the container as it is; otherwise rows
        // are appended in the map's iteration order, which for the insertion-ordered availableList
        // puts the null key first.
        if (list.isEmpty()) {
            showStub(StubViewCase.NO_SEARCH_RESULTS.content)
            return
        } else {
            stubView.visibility = GONE
        }
        for (unit in list.keys) {
            container.addView(DefaultElementView(context).apply {
                // Each row gets a copy of its model carrying the current search text, so the model
                // stored in the map is not changed.
                setData(list.getValue(unit).copy(searchText = searchText))
                setOnClickListener {
                    // The clicked row's key goes to the listener: null for the "no group" row, the
                    // group model otherwise; after detach the listener is null and the click does
                    // nothing.
                    actionsListener?.updateMarkedProductionGroup(unit)
                }
            })
        }
    }

    /** @SelfDocumented */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showStub(content: StubViewContent) {
        stubView.setContent(content)
        // The top margin equals the header's current height so the stub begins below the toolbar
        // rather than under it.
        stubView.updateTopMargin(appBarLayout.height)
        stubView.visibility = VISIBLE
    }

    /**
     * Gives the hosting movable panel the scroll view to track.
     */
    override fun getScrollView(): View = scrollView

    override fun onDetachedFromWindow() {
        // Clearing the listener on detach stops row clicks from reaching a screen that is gone.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        // Keeps the container so toolbar state can be applied again after the list is filled;
        // super restores the children right away.
        restoreContainer = container
        super.restoreHierarchyState(container)
    }

    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)
        // The toolbar's state is written explicitly in addition to the normal pass over the
        // children.
        toolbarView.saveHierarchyState(container)
    }

    fun setActions(actions: MarkedGroupActions) {
        actionsListener = actions
    }

    /**
     * Remembers the selected group and subscribes to the view model; the branch below only decides
     * whether that happens now or at the next layout.
     */
    fun setData(viewModel: MarkedGroupViewModel, group: MarkedProductionGroup?) {
        currentGroup = group

        // Laid out with no pending layout means the view tree is settled, so observers are
        // attached immediately.
        if (isLaidOut && !isLayoutRequested) {
            // With no lifecycle owner in the view tree nothing is observed, but the toolbar title
            // is still set.
            ViewTreeLifecycleOwner.get(this)?.run {
                viewModel.stubViewCase.observe(this) { showStub(it.content) }
                viewModel.list.observe(this) { list ->
                    if (list.isEmpty()) return@observe
                    // The null key is the "no group" choice, selected when no group is set;
                    // written first on the first emission, it stays the first row.
                    availableList[null] =
                        DefaultElementModel(
                            PlatformSbisString.Res(R.string.catalog_screens_marked_production_group_empty_title),
                            group == null
                        )
                    list.forEach {
                        val title = it.title
                        availableList[it] =
                            DefaultElementModel(PlatformSbisString.Value(title), group == it.index)
                    }
                    showList(availableList)
                    // Saved toolbar state is applied only after the list is shown, then cleared so
                    // later emissions do not apply it again.
                    if (restoreContainer != null) {
                        toolbarView.restoreHierarchyState(restoreContainer)
                        restoreContainer = null
                    }
                }
            }
            toolbarView.setData(
                getString(R.string.catalog_screens_marked_group_title),
                true,
                getString(R.string.catalog_screens_marked_group_title)
            )
        } else {
            // Otherwise the same subscription runs from a listener at the next layout change.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener run once, so observers are not
                    // registered again on later layouts.
                    v?.removeOnLayoutChangeListener(this)
                    ViewTreeLifecycleOwner.get(this@MarkedGroupPanelView)?.run {
                        viewModel.stubViewCase.observe(this) { showStub(it.content) }
                        viewModel.list.observe(this) { list ->
                            if (list.isEmpty()) return@observe
                            // Filled the same way as in the immediate branch: the null row, then
                            // one row per item, selected by the same rules.
                            availableList[null] =
                                DefaultElementModel(
                                    PlatformSbisString.Res(R.string.catalog_screens_marked_production_group_empty_title),
                                    group == null
                                )
                            list.forEach {
                                availableList[it] =
                                    DefaultElementModel(PlatformSbisString.Value(it.title), group == it.index)
                            }
                            showList(availableList)
                            if (restoreContainer != null) {
                                toolbarView.restoreHierarchyState(restoreContainer)
                                restoreContainer = null
                            }
                        }
                    }
                    toolbarView.setData(
                        getString(R.string.catalog_screens_marked_group_title),
                        true,
                        getString(R.string.catalog_screens_marked_group_title)
                    )
                }
            })
        }
    }

    /**
     * Re-renders only when the text actually changes. Matching is case-insensitive under
     * Locale.ROOT: for "ab", a row titled "Abc" stays, while a row whose title resolves to null is
     * dropped; null text shows all of availableList. removeAllViewsInLayout clears the container
     * without requesting layout, and showList then adds the matching rows.
     */
    override fun setSearchText(text: String?) {
        if (searchText != text) {
            searchText = text
            container.removeAllViewsInLayout()
            val newList = text?.let { searchString ->
                availableList.filter {
                    it.value.title?.getString(context)?.lowercase(
                        Locale.ROOT
                    )?.contains(searchString.lowercase(Locale.ROOT)) == true
                }
            } ?: availableList
            showList(newList)
        }
    }
}
