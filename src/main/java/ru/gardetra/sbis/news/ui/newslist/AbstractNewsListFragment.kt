/*
 * Base fragment for news feed screens in an MVP setup. inject builds a Dagger component from the
 * tablet flag, a themed context and the plugin's singleton component, and the presenter is taken
 * from that component. onCreateView inflates the subclass layout, wires the list's adapter, stub
 * factory and scroll listener to the presenter, and subscribes to an optional search input. The
 * presenter drives the screen back through the View contract methods, which forward to the adapter
 * and list view kept in nullable fields. Several contract callbacks are no-ops here.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.di.newslist.DaggerNewsListComponent
import ru.gardetra.sbis.news.di.newslist.NewsListComponent
import ru.gardetra.sbis.news.di.newslist.NewsListModule
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Основа экранов ленты новостей: создаёт граф экрана и презентер, показывает ленту в списке [R.id.news_list_view]
 * макета [getLayoutRes] с догрузкой страниц при прокрутке, заглушкой пустой ленты и поиском по строке
 * из [inflateSearchPanel].
 */
abstract class AbstractNewsListFragment :
    BasePresenterFragment<NewsListContract.View, NewsListContract.Presenter>(),
    NewsListContract.View,
    AdjustResizeHelper.KeyboardEventListener {

    private val disposables = CompositeDisposable()
    private var listView: NewsListView? = null
    private var adapter: NewsListAdapter? = null
    private lateinit var component: NewsListComponent

    /** Макет экрана; в нём должен быть список [R.id.news_list_view]. */
    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    override fun inject() {
        component = DaggerNewsListComponent.factory().create(
            NewsListModule(isTablet()),
            SbisThemedContext(requireContext()),
            NewsPlugin.singletonComponent
        )
    }

    /**
     * This reads the lateinit component, so inject must have run first; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun createPresenter(): NewsListContract.Presenter = component.presenter

    override fun getPresenterView(): NewsListContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutRes(), container, false).also { initViews(it, savedInstanceState) }

    /** Настроить вью экрана [mainView]. */
    protected open fun initViews(mainView: View, savedInstanceState: Bundle?) {
        initListView(mainView)
        // Each emitted query goes to the presenter; the subscription joins the fragment's
        // disposables and is cleared with the view.
        inflateSearchPanel(mainView)?.let { searchInput ->
            disposables.add(searchInput.searchQueryChangedObservable().subscribe { presenter.onSearchQueryChanged(it) })
        }
    }

    /** Строка поиска экрана; null - поиска нет. */
    protected open fun inflateSearchPanel(mainView: View): SearchInput? = null

    /** Настроить список ленты. */
    protected open fun initListView(mainView: View) {
        // requireViewById throws if the subclass layout lacks this id, which is why getLayoutRes
        // must contain it.
        val newsListView: NewsListView = mainView.requireViewById(R.id.news_list_view)
        val newsAdapter = NewsListAdapter(presenter)
        // The stub's reload action calls the presenter, which in NewsListPresenterImpl forces a
        // reload of the list.
        newsListView.setStubContentFactory(DefaultStubViewContentFactory(requireContext()) { presenter.onReloadStubClick() })
        newsListView.recyclerView.adapter = newsAdapter
        newsListView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll event hands the presenter the vertical delta, the first and last
                // visible positions and the accumulated vertical offset; the fragment does no
                // paging arithmetic itself.
                presenter.onScroll(
                    dy,
                    RecyclerViewExt.findFirstVisibleItemPosition(recyclerView),
                    RecyclerViewExt.findLastVisibleItemPosition(recyclerView),
                    recyclerView.computeVerticalScrollOffset()
                )
            }
        })
        // These are stored only after setup, so the View methods below start acting once the list
        // is fully wired.
        listView = newsListView
        adapter = newsAdapter
    }

    /** Обновить шапку экрана по информации о фильтре ленты [info]. */
    protected open fun updateToolbarTitle(info: NewsFilterInfo) = Unit

    /** Экран показан на планшете. */
    protected fun isTablet(): Boolean = DeviceConfigurationUtils.isTablet(requireContext())

    /** Скрыть клавиатуру. */
    protected fun hideKeyboard() {
        // Returns early when the view is gone, because the window token comes from it.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        // Cleared, not disposed, so the same CompositeDisposable still accepts subscriptions if
        // the view is created again.
        disposables.clear()
        super.onDestroyView()
        // After these are nulled, the safe calls below ignore presenter callbacks that arrive once
        // the view is gone.
        listView = null
        adapter = null
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Reports the keyboard opening with false and does not use its height.
        presenter.onKeyboardOpened(false)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = true

    override fun updateDataList(dataList: List<UniversalBindingItem>?, offset: Int) {
        adapter?.setData(dataList, offset)
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        adapter?.notifyContentItemsChanged(position, count)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        adapter?.showOlderLoadingProgress(show)
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        adapter?.showNewerLoadingProgress(show)
    }

    override fun showLoading() {
        listView?.showProgress(true)
    }

    override fun hideLoading() {
        listView?.showProgress(false)
    }

    override fun ignoreProgress(ignore: Boolean) {
        // Ignoring progress hides the spinner at once; false leaves the current state unchanged.
        if (ignore) hideLoading()
    }

    /**
     * Delegates with -1 as the detail id; the two-argument version uses neither id and shows the
     * no-data stub.
     */
    override fun showMessageInEmptyView(@StringRes messageTextId: Int) = showMessageInEmptyView(messageTextId, -1)

    override fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int) {
        listView?.showStub(StubType.NO_DATA)
    }

    override fun hideInformationView() {
        listView?.showStub(null)
    }

    override fun scrollToPosition(position: Int) {
        listView?.recyclerView?.scrollToPosition(position)
    }

    override fun updateListViewState() = Unit

    override fun resetUiState() {
        scrollToPosition(0)
        closeAllSwipePanels()
    }

    override fun showControls() = Unit

    override fun hideControls() = Unit

    override fun showError(@StringRes errorMessageRes: Int) = showError(getString(errorMessageRes))

    override fun showError(message: String) {
        // context is null once the fragment is detached, and then the message is dropped.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>) = Unit

    override fun findFirstVisibleListItem() {
        val recyclerView = listView?.recyclerView ?: return
        // A negative position such as -1 is raised to 0, so the first item is tried.
        val position = RecyclerViewExt.findFirstVisibleItemPosition(recyclerView).coerceAtLeast(0)
        // If there is no item at that position, it falls back to the first content item; with no
        // adapter or empty content, nothing is reported.
        val item = adapter?.getItem(position) ?: adapter?.content?.firstOrNull() ?: return
        presenter.onListItemFound(item)
    }

    override fun changeAddNewsButtonVisible(isVisible: Boolean) = Unit

    override fun changeSearchVisibility(isVisible: Boolean) {
        // Only hiding is acted on: the presenter passes false for an empty query, which dismisses
        // the keyboard.
        if (!isVisible) hideKeyboard()
    }

    override fun closeAllSwipePanels() = Unit

    override fun resetAllSwipeStates() = Unit

    override fun updateFilterInfo(info: NewsFilterInfo) = updateToolbarTitle(info)
}
