/*
 * Presenter for a channel news wall built on the two-way paging base, which loads pages through
 * listCommand and the filter while this class fills in the hooks. The limit mode decides whether
 * further pages load on their own and whether the show-hidden button appears after each update.
 * Item actions become router calls for news entries only, and removing an item goes to the
 * blocking service. Refresh events from the controller are moved to the main thread before the
 * base handles them.
 */
package ru.gardetra.sbis.news.ui.wallnews

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Презентер стены новостей: страницы стены читает [listCommand]; при ограничении [limitMode] показывается
 * одна страница заданного размера, а о скрытых новостях сообщает кнопка, нажатие на которую передаётся потребителю.
 */
internal class WallNewsPresenter(
    private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
    private val limitMode: LimitMode,
    private val router: NewsListRouter,
    private val blockingService: NewsBlockingService,
    filter: WallNewsUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    private val scrollHelper: ScrollHelper
) : BaseListAbstractTwoWayPaginationPresenter<WallNewsContract.View, UniversalBindingItem, WallNewsUiFilter,
    WallFilterExt, DataRefreshedWallControllerCallback>(filter, subscriptionManager, networkUtils),
    WallNewsContract.Presenter {

    private val dataRefreshCallback = object : DataRefreshedWallControllerCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            // Handling is posted to the main thread, so the base refresh logic runs there whatever
            // thread calls onEvent.
            AndroidSchedulers.mainThread().scheduleDirect { onRefreshCallback(params) }
        }
    }

    override fun getListObservableCommand() = listCommand

    override fun getDataRefreshCallback(): DataRefreshedWallControllerCallback = dataRefreshCallback

    override fun getEmptyViewErrorId(): Int = R.string.news_list_empty

    /**
     * A limited wall shows one page, so reaching the end of the list loads nothing more.
     */
    override fun isNeedAutoLoadingNextPage(): Boolean = limitMode !is LimitMode.Limited

    override fun attachRouter(component: RouterComponent) = router.attachRouter(component)

    /**
     * The router is detached together with the view; WallNewsLayout attaches it again on the next
     * window attach.
     */
    override fun detachView() {
        router.detachRouter()
        super.detachView()
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // True only when the wall is limited and the base still reports an older page; an
        // unlimited wall never shows the button.
        mView?.showHiddenNewsButton(limitMode is LimitMode.Limited && mHasOlderPage)
    }

    override fun onScroll(dy: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) {
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset)
        // The scroll helper sees each scroll after the base paging logic has handled it.
        scrollHelper.onScroll(dy, computeVerticalScrollOffset)
    }

    /**
     * An unlimited wall ignores the click; a limited one runs its hiddenClickAction if one is set.
     */
    override fun onHiddenNewsClick() {
        (limitMode as? LimitMode.Limited)?.hiddenClickAction?.invoke()
    }

    /**
     * Only NewsListVM items open a card; motivation and banner-link items are not NewsListVM and
     * are ignored here.
     */
    override fun onItemClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.let { router.showNewsCard(it.eventUuid, NewsCardTransferModel()) }
    }

    /**
     * The entry is blocked by its item type id, asynchronously.
     */
    override fun onItemRemoved(itemTypeId: String) = blockingService.blockNewsAsync(itemTypeId)

    /**
     * Opens the same card as an item click, but with the comment section flag set.
     */
    override fun onCommentClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.let { router.showNewsCard(it.eventUuid, NewsCardTransferModel(isSectionComment = true)) }
    }

    /**
     * The rating and reaction panels both open the reaction list, and only when the item has a
     * counter id.
     */
    override fun onRatingPanelClick(item: BaseNewsListVM) {
        (item as? NewsListVM)?.counterId?.let(router::showReactionList)
    }

    override fun onReactionPanelClick(item: BaseNewsListVM, anchorView: View) {
        (item as? NewsListVM)?.counterId?.let(router::showReactionList)
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) = router.showLinkInWebView(data.webViewData)
}
