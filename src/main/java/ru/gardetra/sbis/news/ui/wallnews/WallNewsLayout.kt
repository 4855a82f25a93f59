/*
 * View that embeds a group's news wall in a host fragment and serves as the wall presenter's view.
 * The presenter comes from a Dagger component built from the group id and limit mode. The adapter
 * passes item actions to it. The list sits above a show-all button that stays hidden until the
 * presenter asks for it. Attaching to a window binds the router and the view to the presenter,
 * detaching unbinds them, and every scroll is reported so the presenter can page.
 */
package ru.gardetra.sbis.news.ui.wallnews

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.di.wallnews.DaggerWallNewsComponent
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Стена новостей группы [config], встраиваемая в экран [host]: список новостей канала и, при ограничении числа
 * новостей, кнопка перехода к остальным. Переходы из стены выполняет фрагмент, в который вложена стена ([host]).
 */
@SuppressLint("ViewConstructor")
class WallNewsLayout(
    private val host: Fragment,
    config: WallNewsConfiguration
) : LinearLayout(host.requireContext()), WallNewsContract.View {

    /**
     * Built once per layout from the host's context, so the host must already be attached when
     * this layout is created, or requireContext throws.
     */
    private val presenter: WallNewsContract.Presenter = DaggerWallNewsComponent.factory().create(
        config.socialGroupUuid,
        config.limitMode,
        SbisThemedContext(host.requireContext()),
        NewsPlugin.singletonComponent
    ).presenter

    private val listView = NewsListView(context)
    /**
     * The presenter is also the adapter's item action handler, so taps on entries go straight to
     * it.
     */
    private val adapter = NewsListAdapter(presenter)
    private val hiddenNewsButton = Button(context).apply {
        setText(R.string.news_wall_show_all)
        // Stays gone until the presenter calls showHiddenNewsButton(true).
        visibility = GONE
        setOnClickListener { presenter.onHiddenNewsClick() }
    }

    init {
        orientation = VERTICAL
        // The stub's retry action reloads the wall through the presenter's refresh.
        listView.setStubContentFactory(DefaultStubViewContentFactory(context) { presenter.onRefresh() })
        listView.recyclerView.adapter = adapter
        // A limited wall shows a single fixed page, so nested scrolling is turned off for its
        // list.
        if (config.limitMode is LimitMode.Limited) {
            listView.recyclerView.isNestedScrollingEnabled = false
        }
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll reports the delta, the visible range and the offset, which the
                // presenter uses for paging.
                presenter.onScroll(
                    dy,
                    RecyclerViewExt.findFirstVisibleItemPosition(recyclerView),
                    RecyclerViewExt.findLastVisibleItemPosition(recyclerView),
                    recyclerView.computeVerticalScrollOffset()
                )
            }
        })
        // Wrap-content height lets the list take only the space its items need, with the button
        // right below it.
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(hiddenNewsButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The router goes in before the view, so it is already in place when attachView runs.
        presenter.attachRouter(this)
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter's detachView also drops the router, so the next attach sets both again.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showHiddenNewsButton(isVisible: Boolean) {
        hiddenNewsButton.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun updateDataList(dataList: List<UniversalBindingItem>?, offset: Int) = adapter.setData(dataList, offset)

    override fun notifyItemsChanged(position: Int, count: Int) = adapter.notifyContentItemsChanged(position, count)

    override fun showOlderLoadingProgress(show: Boolean) = adapter.showOlderLoadingProgress(show)

    override fun showNewerLoadingProgress(show: Boolean) = adapter.showNewerLoadingProgress(show)

    override fun showLoading() = listView.showProgress(true)

    override fun hideLoading() = listView.showProgress(false)

    /**
     * Ignoring progress only hides the current spinner; passing false does nothing.
     */
    override fun ignoreProgress(ignore: Boolean) {
        if (ignore) hideLoading()
    }

    override fun showMessageInEmptyView(messageTextId: Int) = showMessageInEmptyView(messageTextId, -1)

    /**
     * Both message ids are ignored: every empty message shows the same no-data stub.
     */
    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) = listView.showStub(StubType.NO_DATA)

    override fun hideInformationView() = listView.showStub(null)

    override fun scrollToPosition(position: Int) = listView.recyclerView.scrollToPosition(position)

    /**
     * The view contract requires these callbacks; this wall has nothing to do in them.
     */
    override fun updateListViewState() = Unit

    /**
     * Resetting the UI just scrolls back to the first item.
     */
    override fun resetUiState() = scrollToPosition(0)

    override fun showControls() = Unit

    override fun hideControls() = Unit

    /**
     * Errors, by resource or by text, are shown as a short toast.
     */
    override fun showError(errorMessageRes: Int) = showError(context.getString(errorMessageRes))

    override fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
