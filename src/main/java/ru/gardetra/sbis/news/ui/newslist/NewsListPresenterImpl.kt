/*
 * Presenter for the news feed, built on a base presenter with search and two-way paging. The base
 * is given listCommand and the UI filter, and the items it holds are read here from mDataList. On
 * attach, the router gets the view before the base attach, and the read-all state is refreshed
 * afterwards; on detach, the router is released first. This class's own Rx work goes into a
 * CompositeDisposable that is disposed only in onDestroy, so results reach the view through the
 * nullable mView. Item clicks act only on NewsListVM.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import timber.log.Timber

/**
 * Презентер ленты новостей: страницы ленты читает [listCommand] по фильтру [listFilter], поиск и обновление
 * по жесту - из базового презентера; переходы (карточка новости, фильтр, создание, реакции) - через [router].
 */
internal class NewsListPresenterImpl(
    private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
    private val readCommand: ReadObservableCommand<UniversalBindingItem>,
    private val refreshListCommand: RefreshListCommand,
    private val interviewInteractor: InterviewInteractor,
    private val newsActionHandler: NewsActionHandler,
    private val filterObserver: FeedFilterChangedObserver,
    private val sessionHelper: NewsSessionHelper,
    private val commentCountObserver: CommentCounterObserver,
    listFilter: NewsListUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private val ratingObserver: RatingObserver,
    private val interviewObserver: InterviewObserver,
    private val selectionHelper: SelectionHelper<UniversalBindingItem>,
    private val screenAttachTracker: ScreenAttachTracker,
    private val newsListActionInteractor: NewsListActionInteractor,
    private val router: NewsListRouter,
    private val blockingService: NewsBlockingService
) : BaseSearchableListAbstractTwoWayPaginationPresenter<NewsListContract.View, UniversalBindingItem, NewsListUiFilter,
    FeedListFilter, DataRefreshedFeedControllerCallback>(listFilter, subscriptionManager, networkUtils, scrollHelper),
    NewsListContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The event is re-posted with scheduleDirect, so onRefreshCallback runs on the main thread
     * whatever thread the controller calls from.
     */
    private val dataRefreshCallback = object : DataRefreshedFeedControllerCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            AndroidSchedulers.mainThread().scheduleDirect { onRefreshCallback(params) }
        }
    }

    override fun getListObservableCommand() = listCommand

    override fun getDataRefreshCallback(): DataRefreshedFeedControllerCallback = dataRefreshCallback

    override fun getEmptyViewErrorId(): Int = R.string.news_list_empty

    override fun attachView(view: NewsListContract.View) {
        // Attaching the router first means it already holds the view while the base attach runs.
        router.attachRouter(view)
        super.attachView(view)
        view.attachSelectionHelper(selectionHelper)
        // Runs after the base attach, so the result can reach the newly attached view.
        updateFilterInfo()
    }

    override fun detachView() {
        router.detachRouter()
        super.detachView()
    }

    override fun onDestroy() {
        // Disposed rather than cleared, because the presenter is finished and takes no more
        // subscriptions.
        disposables.dispose()
        super.onDestroy()
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // Recomputed after each update, because the read-all flag also depends on whether the list
        // is non-empty.
        updateFilterInfo()
        // На планшете карточка первой новости открывается рядом со списком.
        if (selectionHelper.isTablet && mDataList.isNotEmpty()) {
            // The view reports its first visible item back through onListItemFound, which routes
            // it like a click.
            mView?.findFirstVisibleListItem()
        }
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        super.onSearchQueryChanged(searchQuery)
        mView?.changeSearchVisibility(searchQuery.isNotEmpty())
    }

    override fun onFilterClick() = router.showNewsFilter()

    override fun onScrollToTop() {
        mView?.scrollToPosition(0)
    }

    override fun onAddNewsClick() = router.showNewsCreator()

    override fun onReadOptionClick(option: Int) {
        // The first item's feed anchor, or null when the list is empty or starts with an item that
        // is not a BaseNewsListVM.
        val anchor = (mDataList.firstOrNull() as? BaseNewsListVM)?.feedAnchor
        // On success the list is refreshed with updateDataList(false); a failure is only logged.
        disposables.add(
            newsListActionInteractor.readAll(option, anchor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateDataList(false) }, { Timber.w(it, "Read all news failed") })
        )
    }

    override fun onReloadStubClick() = forceReloadDataList()

    override fun onListItemFound(item: UniversalBindingItem) {
        (item as? BaseNewsListVM)?.let(::onItemClick)
    }

    /**
     * Only NewsListVM opens a card, with a default transfer model; onCommentClick opens the same
     * card with isSectionComment set.
     */
    override fun onItemClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.let { router.showNewsCard(it.eventUuid, NewsCardTransferModel()) }
    }

    override fun onItemRemoved(itemTypeId: String) {
        // Swipe panels close before the item id goes to the blocking service, whose asynchronous
        // result is not observed here.
        mView?.closeAllSwipePanels()
        blockingService.blockNewsAsync(itemTypeId)
    }

    override fun onCommentClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.let { router.showNewsCard(it.eventUuid, NewsCardTransferModel(isSectionComment = true)) }
    }

    /**
     * Nothing opens when the item is not a NewsListVM or has no counter id.
     */
    override fun onRatingPanelClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.counterId?.let { router.showViewsReactionDialog(it, NewsListContract.REACTION_PANEL_TAG) }
    }

    /**
     * anchorView is not used; only the counter id goes to the router.
     */
    override fun onReactionPanelClick(item: BaseNewsListVM, anchorView: View) {
        (item as? NewsListVM)?.counterId?.let(router::showReactionList)
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) = router.showLinkInWebView(data.webViewData)

    /**
     * Read-all is offered only when the interactor allows it and the list has items; for example,
     * true with an empty list still gives false. The list is checked when the result arrives, not
     * when the call starts.
     */
    private fun updateFilterInfo() {
        disposables.add(
            newsListActionInteractor.canReadAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { canReadAll -> mView?.updateFilterInfo(NewsFilterInfo(canReadAll && mDataList.isNotEmpty())) },
                    { Timber.w(it, "Read all state is not available") }
                )
        )
    }
}
