/*
 * Shows a list inside a pull-to-refresh container, with a `StubView` layered above it in a frame.
 * `showInformationViewData` shows the stub and hides the list container. An observer registered on
 * the current adapter hides the stub again once the adapter reports a change or insertion and has
 * at least one item. The other setters forward settings to the inner `RecyclerView` or the refresh
 * container.
 */
package ru.gardetra.sbis.design.stubview.support

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Список с обновлением жестом "потянуть вниз" и заглушкой, которая показывается вместо пустого списка.
 * Заглушка скрывается, как только в адаптере появляются элементы.
 */
class StubSupportListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Список. */
    val recyclerView = RecyclerView(context).apply { clipToPadding = false }

    /**
     * The list is the only child of the refresh container, so pull gestures start from the list.
     */
    private val pullToRefresh = SbisPullToRefresh(context).apply {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    /**
     * The stub starts hidden; only `showInformationViewData` makes it visible.
     */
    private val stubView = StubView(context).apply { visibility = View.GONE }

    /**
     * Reacts only to full changes and insertions. Removing items down to zero does not bring the
     * stub back.
     */
    private val stubHider = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = hideStubIfFilled()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = hideStubIfFilled()
    }

    init {
        addView(pullToRefresh, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the refresh container, so the stub is drawn above it in the frame.
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Detaching from the previous adapter stops its updates from toggling the stub for a list
        // it no longer shows.
        recyclerView.adapter?.unregisterAdapterDataObserver(stubHider)
        adapter.registerAdapterDataObserver(stubHider)
        // Replacing the adapter does not check its item count; the stub stays as it was until that
        // adapter reports a change.
        recyclerView.adapter = adapter
    }

    fun setRefreshing(refreshing: Boolean) {
        // This sets the same refresh state as `setInProgress`.
        pullToRefresh.isRefreshing = refreshing
    }

    /** Показать или скрыть индикатор загрузки списка. */
    fun setInProgress(inProgress: Boolean) {
        pullToRefresh.isRefreshing = inProgress
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        pullToRefresh.setOnRefreshListener(listener)
    }

    fun setRecyclerViewBottomPadding(bottomPadding: Int) {
        // Only the bottom padding changes. Because `clipToPadding` is off, items scroll into that
        // padding instead of being clipped.
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottomPadding)
    }

    fun setRecyclerViewVisibilityStatus(visibility: Int) {
        recyclerView.visibility = visibility
    }

    fun setRecyclerViewVerticalScrollbarEnabled(enabled: Boolean) {
        recyclerView.isVerticalScrollBarEnabled = enabled
    }

    /** Показать заглушку [content] вместо списка. */
    fun showInformationViewData(content: StubViewContent) {
        // Sets the content before showing the stub, so the old content never flashes.
        stubView.setContent(content)
        stubView.visibility = View.VISIBLE
        // Hiding the refresh container hides the list and also disables the pull gesture while the
        // stub is shown.
        pullToRefresh.visibility = View.GONE
    }

    private fun hideStubIfFilled() {
        // A missing adapter counts as 0 items, so the stub stays visible.
        if ((recyclerView.adapter?.itemCount ?: 0) > 0) {
            stubView.visibility = View.GONE
            pullToRefresh.visibility = View.VISIBLE
        }
    }
}
