/*
 * Loads one news card by its UUID string and picks what to show from the card's access level. A
 * granted card goes through the base presenter's display and may then open a requested reply.
 * Denied, blocked, deleted or other-account cards get an empty state or a dialog, and a load error
 * gets an empty-view message plus an error dialog. The router is attached and detached together
 * with the view. Controller-run menu actions are kept in a CompositeDisposable, which is disposed
 * with the subscription manager only in onDestroy.
 */
package ru.gardetra.sbis.news.ui.newscard

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper
import ru.gardetra.sbis.news.data.model.ComplainAction
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.EditAction
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.data.observer.FeedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessDenied
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessGranted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedBlocked
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedDeleted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedOtherAccountRequired
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import timber.log.Timber

/**
 * Request code passed to the router together with the news UUID when the editor is opened from the
 * menu.
 */
private const val EDIT_NEWS_REQUEST_CODE = 42

/**
 * Презентер карточки новости [newsUuid]: читает карточку [readCommand] и показывает её по уровню доступа
 * (недоступная новость - заглушкой или диалогом), ошибку загрузки - диалогом [router]; действия меню новости
 * (репост, редактирование, жалоба, ссылки) и переходы из карточки - через [router].
 * При [pendingReply] после загрузки открывается ответ на сообщение [targetMessageUuid] обсуждения [targetThemeUuid].
 */
internal class NewsCardPresenterImpl(
    private val newsUuid: String,
    private val targetThemeUuid: UUID?,
    private val targetMessageUuid: UUID?,
    private var pendingReply: Boolean,
    private val shareContent: CommentListShareContent?,
    private val readCommand: ReadObservableCommand<NewsCardViewModel>,
    private val feedObserver: FeedObserver,
    private val ratingObserver: RatingObserver,
    private val interviewObserver: InterviewObserver,
    private val commentCounterObserver: CommentCounterObserver,
    private val interviewInteractor: InterviewInteractor,
    private val actionHandler: NewsActionHandler,
    private val motivationMapper: MotivationRecipientMapper,
    private val sessionHelper: NewsSessionHelper,
    private val networkUtils: NetworkUtils,
    private val blockingService: NewsBlockingService,
    private val subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>?,
    private val clipboardManager: ClipboardManager,
    private val router: NewsCardRouter,
    private val transferModel: NewsCardTransferModel?
) : AbstractCardPresenter<NewsCardContract.View, NewsCardViewModel, SimpleInformationView.Content>(errorHandler),
    NewsCardContract.Presenter {

    /**
     * Holds subscriptions for menu actions run by the controller. Disposing it in onDestroy stops
     * late completions from calling loadContent on a destroyed presenter.
     */
    private val disposables = CompositeDisposable()

    /**
     * defer delays the read until subscription, so each subscription reads again. An unparsable
     * newsUuid then makes UUID.fromString throw inside the stream, which reaches the error path,
     * instead of throwing when the Observable is built.
     */
    override fun getContentSource(refresh: Boolean): Observable<NewsCardViewModel> =
        Observable.defer { readCommand.read(UUID.fromString(newsUuid)) }

    /**
     * The router gets the view first. If a card was already loaded, it is applied again through
     * onViewModelLoaded, so a view that is attached again also gets the access-specific state
     * again.
     */
    override fun attachView(view: NewsCardContract.View) {
        router.attachRouter(view)
        super.attachView(view)
        viewModel?.let { onViewModelLoaded(it) }
    }

    override fun detachView() {
        router.detachRouter()
        super.detachView()
    }

    override fun onDestroy() {
        disposables.dispose()
        subscriptionManager.dispose()
        super.onDestroy()
    }

    /**
     * Only granted access goes through super.onViewModelLoaded. Every other level still stores the
     * model through setViewModel and hides the progress itself, so the menu, toolbar and reaction
     * handlers can read its data later. For example, FeedDeleted shows the deleted dialog, then
     * stores the model and stops the loader.
     */
    override fun onViewModelLoaded(viewModel: NewsCardViewModel) {
        val view = mView
        when (val access = viewModel.accessLevel) {
            FeedAccessGranted -> {
                super.onViewModelLoaded(viewModel)
                openPendingReply(viewModel)
                // The return skips the manual store and progress hide below, which only the
                // non-granted levels need.
                return
            }
            FeedAccessDenied -> view?.showAccessDeniedEmptyView()
            FeedBlocked -> view?.showBlockedEmptyView()
            FeedDeleted -> view?.showInaccessibilityErrorDialog(R.string.news_card_deleted)
            is FeedOtherAccountRequired -> view?.showOtherAccountRequiredMessage(access.externalUrl)
        }
        setViewModel(viewModel)
        view?.showLoadingProcess(false)
    }

    override fun onLoadingError(throwable: Throwable) {
        Timber.w(throwable, "News card $newsUuid is not loaded")
        val view = mView ?: return
        view.showLoadingProcess(false)
        // Connectivity picks the message: connected means the card was not found, offline means
        // there is no network. The same resource fills both the empty view and the dialog body.
        val cause = if (networkUtils.isConnected) R.string.news_card_not_found else R.string.news_card_no_network
        view.updateEmptyView(cause)
        router.showLoadingErrorDialog(R.string.news_card_loading_error, cause)
    }

    /**
     * Runs at most once, because the flag is cleared only after every id resolves; if one is
     * missing, the reply stays pending for the next load. For example, with no target theme,
     * counterUuid C and target message M, the call is replyComment(C, M, C, true).
     */
    private fun openPendingReply(viewModel: NewsCardViewModel) {
        if (!pendingReply) return
        val themeUuid = targetThemeUuid ?: viewModel.counterUuid ?: return
        val messageUuid = targetMessageUuid ?: return
        val counterUuid = viewModel.counterUuid ?: return
        pendingReply = false
        mView?.replyComment(themeUuid, messageUuid, counterUuid, showKeyboard = true)
    }

    override fun onShowMenuClicked() {
        // A null or empty action list shows no menu at all.
        val actions = viewModel?.feedActions?.takeIf { it.isNotEmpty() } ?: return
        mView?.showOptionsMenu(
            actions.map { action ->
                SbisMenuItem(title = action.options.name, onClick = { onMenuActionClick(action) })
            }
        )
    }

    /**
     * Navigation actions open screens or copy the link directly. Every other action type runs
     * asynchronously in the controller; on success the card is reloaded with refresh set to true,
     * and a failure is only logged.
     */
    private fun onMenuActionClick(action: MenuOptionNewsAction) {
        when (action) {
            is RepostAction -> router.openRepostWizard(action.params)
            is EditAction -> router.openEditor(UUID.fromString(newsUuid), EDIT_NEWS_REQUEST_CODE)
            is ComplainAction -> router.showComplainDialog(UUID.fromString(newsUuid))
            is ShareOutAction -> router.showShareOutDialog(action.url)
            is CopyLinkAction -> clipboardManager.copyToClipboard(action.url)
            // Остальные действия (избранное, скрытие, ...) выполняет контроллер; карточка перечитывается.
            else -> disposables.add(
                actionHandler.getAsyncAction(newsUuid, action.controllerAction)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loadContent(true) }, { Timber.w(it, "News action ${action.controllerAction} failed") })
            )
        }
    }

    override fun onReactionClick(targetView: android.view.View) {
        // Does nothing until a card with a counterUuid has been loaded; the tapped view is passed
        // on as the panel's anchor.
        viewModel?.counterUuid?.let { router.showReactionPanel(it, targetView) }
    }

    override fun onViewsPanelClick() {
        // Like the reaction tap, this needs the loaded card's counterUuid.
        viewModel?.counterUuid?.let { router.showViewsReactionDialog(it, NewsCardContract.REACTION_PANEL_TAG) }
    }

    override fun onKeyboardOpened(opened: Boolean) {
        if (!opened) mView?.clearListFocus()
    }

    override fun onInaccessibilityDialogOk() = router.closeCard()

    override fun onToolbarContentClick() {
        // The channel card opens only when the loaded card has a channelId.
        viewModel?.channelId?.let(router::showChannelCard)
    }

    override fun onToolbarTitleClick() = onToolbarContentClick()

    override fun onToolbarBackClick() = router.closeCard()

    override fun onScroll(dy: Int, state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) mView?.forceHideKeyboard()
    }

    /**
     * Stores the collage expansion state in the mapper, then reads the card again without forcing
     * a refresh so the new state is applied.
     */
    override fun onExpandCollageClick(expand: Boolean) {
        motivationMapper.setExpanded(expand)
        loadContent(false)
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) =
        router.showLinkInWebView(data.webViewData.url, data.webViewData.title)

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) =
        router.confirmDialogAction(tag, buttonId, sbisContainer)
}
