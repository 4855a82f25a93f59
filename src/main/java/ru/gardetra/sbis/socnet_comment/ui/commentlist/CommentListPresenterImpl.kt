/*
 * Runs a two-way paged comment list for one document. The base presenter pages through
 * listInteractor using the filter, while this class sets the filter's document, theme and target
 * comment. It reloads when commentObserver or the external counter reports a change, and scrolls
 * once after the first non-empty page. Answer branches are expanded in place by separate ANSWER
 * queries. Options picked in the menu arrive on a stream shared by all lists and are matched here
 * by message id. Deletions wait in pendingOperation or pendingAdminDelete until the view's confirm
 * callbacks, and subscriptions are released in onDestroy.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import timber.log.Timber

/**
 * Презентер списка комментариев документа: страницы комментариев читает [listInteractor], изменения комментариев
 * документа приходят от [commentObserver]; действия над комментарием выбираются в меню (или панели) действий и
 * приходят через [CommentOptionsEventDispatcher], удаление подтверждает пользователь.
 *
 * @param targetMessageUuid комментарий, к которому перешли: список читается вокруг него и прокручивается к нему.
 * @param scrollToCommentSection прокрутить список к началу комментариев, когда они загрузятся.
 */
internal class CommentListPresenterImpl(
    private val listInteractor: CommentListInteractor,
    private val targetMessageUuid: UUID?,
    private val scrollToCommentSection: Boolean,
    private val actionInteractor: CommentActionInteractor,
    private val commentObserver: CommentObserver,
    private val scrollConfiguration: PendingScrollConfiguration,
    filter: CommentListUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    private val actionBlockSettingsFactory: ActionBlockSettings.Factory,
    override val reactionFeatureAvailable: Boolean
) : BaseListAbstractTwoWayPaginationPresenter<CommentListContract.View, UniversalBindingItem, CommentListUiFilter,
    CommentMessageListFilter, DataRefreshCallbackSocnet>(filter, subscriptionManager, networkUtils),
    CommentListContract.Presenter {

    private val dataRefreshCallback = object : DataRefreshCallbackSocnet() {
        override fun onEvent(params: HashMap<String, String>) {
            // Events may come from another thread, so they are posted to the main thread before
            // the base class's onRefreshCallback sees them.
            AndroidSchedulers.mainThread().scheduleDirect { onRefreshCallback(params) }
        }
    }

    /**
     * Holds the option-event subscription, branch loads, actions and the delayed scroll, all
     * disposed together. The document observation is kept separately so it can be replaced on its
     * own.
     */
    private val disposables = CompositeDisposable()
    private var documentDisposable: Disposable? = null

    /** Ветки (темы), ответы которых сейчас загружаются. */
    private val loadingBranches = HashSet<UUID>()

    /** Действие, которое ждёт подтверждения пользователя. */
    private var pendingOperation: (() -> Unit)? = null

    /** Комментарий, удаление которого администратором ждёт выбора варианта. */
    private var pendingAdminDelete: CommentOptionsTransferModel? = null

    /** Прокрутка, которая выполняется после первой загрузки списка. */
    private var pendingScroll = targetMessageUuid != null || scrollToCommentSection

    /**
     * Last counter given to setExternalCommentCounter. It is null until the first report, so the
     * first value never triggers a reload.
     */
    private var externalCommentCounter: Int? = null

    init {
        // The first query is built around the target comment. CommentListUiFilter stops sending it
        // once a page anchor exists.
        mFilter.relevantMessage = targetMessageUuid
        // Subscribed for the presenter's whole life, so options for comments of other lists also
        // arrive here and are filtered in onOptionSelected.
        disposables.add(CommentOptionsEventDispatcher.events.subscribe(::onOptionSelected))
    }

    override fun getListObservableCommand() = listInteractor

    override fun getDataRefreshCallback(): DataRefreshCallbackSocnet = dataRefreshCallback

    override fun getEmptyViewErrorId(): Int = R.string.socnet_comment_list_empty_message

    /** Изменения комментариев приходят от [commentObserver] по документу ([setDocumentUuid]). */
    override fun getRefreshCallbackSubscription(): Observable<Subscription> = Observable.empty()

    override fun updateDataList(fromPullToRefresh: Boolean) {
        // Пока документ не задан, читать нечего.
        if (mFilter.documentUuid == null) return
        super.updateDataList(fromPullToRefresh)
    }

    override fun setDocumentUuid(documentUuid: UUID, themeUuid: UUID?) {
        // Same document and theme: the current list and observation are kept, with no reload.
        if (documentUuid == mFilter.documentUuid && themeUuid == mFilter.themeUuid) return
        mFilter.documentUuid = documentUuid
        mFilter.themeUuid = themeUuid
        // Stops observing the previous document so its changes no longer reload this list.
        documentDisposable?.dispose()
        // Each change notice rereads the list on the main thread. An observation error is only
        // logged.
        documentDisposable = commentObserver.observe(documentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateDataList(false) }, { Timber.w(it, "Comment changes are not observed") })
        // Forced reload, because the items on screen belong to the old document.
        forceReloadDataList()
    }

    override fun setExternalCommentCounter(counter: Int?) {
        // Reloads only when both the old and new counters are known and differ. For example, null
        // to 5 or 5 to null only records the value, while 5 to 6 reloads once the presenter is
        // prepared.
        val changed = counter != null && externalCommentCounter != null && counter != externalCommentCounter
        externalCommentCounter = counter
        // Комментарии документа добавились или удалились где-то ещё: перечитать показанный список.
        if (changed && mPrepared) updateDataList(false)
    }

    override fun processUpdatingDataListResult(result: PagedListResult<UniversalBindingItem>, updateFromTail: Boolean) {
        super.processUpdatingDataListResult(result, updateFromTail)
        // Runs once, on the first result that has items. An empty page leaves the scroll pending
        // for a later load.
        if (pendingScroll && result.dataList.isNotEmpty()) {
            pendingScroll = false
            // -1 when there is no target or it is not among the loaded items. In that case the
            // comment-section scroll is used if it was requested.
            val targetPosition = targetMessageUuid?.let { findCommentPosition(it) } ?: -1
            disposables.add(
                AndroidSchedulers.mainThread().scheduleDirect({
                    when {
                        targetPosition >= 0 -> mView?.scrollToPosition(targetPosition)
                        scrollToCommentSection -> mView?.scrollToCommentSection()
                    }
                }, scrollConfiguration.delayMs, TimeUnit.MILLISECONDS)
            )
        }
    }

    // region Нажатия в списке

    override fun onCommentClick(item: CommentVM) {
        // Copies the item's permissions into the model the options menu uses. Rating is allowed
        // only when rating data exists and permits estimation, and reactions follow the feature
        // flag rather than the item.
        val model = CommentOptionsTransferModel(
            messageUuid = item.anchor.messageUuid,
            themeUuid = item.anchor.themeUuid,
            messageType = item.messageType,
            canReply = item.canReply,
            canEdit = item.canEdit,
            canDelete = item.canDelete,
            canDeleteForMe = item.canDeleteForMe,
            canRate = item.ratingData?.isCanEstimation ?: false,
            canResend = item.canResend,
            canCopy = item.canCopy,
            canReport = item.canReport,
            canReact = reactionFeatureAvailable,
            popupMenuAnchorTag = item.ratingData?.anchorViewTag
        )
        // Copy and report count besides hasActiveOptions, so a comment with only those still opens
        // the menu. With none of them, the click does nothing.
        if (model.hasActiveOptions() || model.canCopy || model.canReport) {
            mView?.showCommentOptions(model, actionBlockSettingsFactory.create(), item.itemTypeId)
        }
    }

    override fun isBranchLoading(themeUuid: UUID): Boolean = themeUuid in loadingBranches

    override fun onAnswerLoadMoreClick(item: AnswerLoadMoreVM) {
        // Without a document no answers can be requested.
        val documentUuid = mFilter.documentUuid ?: return
        val themeUuid = item.anchor.themeUuid
        // add returns false when the branch is already loading, so repeated clicks start at most
        // one request per branch at a time.
        if (!loadingBranches.add(themeUuid)) return
        // Reads this branch's answers older than the button's anchor, one page size at a time.
        val filter = CommentMessageListFilter(
            documentUuid = documentUuid,
            direction = QueryDirection.TO_OLDER,
            count = getPageSize(),
            anchor = item.anchor,
            messageType = CommentMessageType.ANSWER,
            themeUuid = themeUuid
        )
        // doFinally frees the branch after both success and error, so the button works again after
        // a failure.
        disposables.add(
            listInteractor.list(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingBranches.remove(themeUuid) }
                .subscribe({ result -> insertAnswers(item, result) }, { error ->
                    Timber.w(error, "Answers loading failed")
                    // A failure goes through the base sync-failure path. The flag is true when
                    // there is no network.
                    notifySyncFailed(!mNetworkUtils.isConnected)
                })
        )
    }

    /** Поставить загруженные ответы [result] на место кнопки [loadMoreItem]; кнопка остаётся перед ними, если есть ещё. */
    private fun insertAnswers(loadMoreItem: AnswerLoadMoreVM, result: PagedListResult<UniversalBindingItem>) {
        // The button is located by item type id in the current list. If it is gone, the result is
        // dropped.
        val position = mDataList.indexOfFirst { it.itemTypeId == loadMoreItem.itemTypeId }
        if (position < 0) return
        // New answers are attached to the root comment of the item just above the button. That is
        // an answer's parentAnchor, or a root's own anchor, and null when that item is not a
        // comment.
        val rootAnchor = (mDataList.getOrNull(position - 1) as? CommentVM)?.let { it.parentAnchor ?: it.anchor }
        // Answers already in the list are skipped by item type id, so overlapping pages add no
        // duplicates.
        val answers = result.dataList.filter { answer -> mDataList.none { it.itemTypeId == answer.itemTypeId } }
        answers.forEach { (it as? CommentVM)?.parentAnchor = rootAnchor }
        // The button moves to the earliest loaded answer, from which the next answers are read.
        val firstAnswer = answers.firstOrNull() as? CommentVM
        val inserted = ArrayList<UniversalBindingItem>()
        // Example: three new answers with more remaining replace the old button with [button at
        // a1, a1, a2, a3]. With nothing more left, the button simply disappears.
        if (result.hasMore() && firstAnswer != null) inserted.add(AnswerLoadMoreVM(firstAnswer.anchor, firstAnswer.messageType))
        inserted.addAll(answers)
        // A new list is built rather than editing mDataList in place. It then goes to swapDataList
        // and to the view with the current offset.
        val newList = ArrayList(mDataList)
        newList.removeAt(position)
        newList.addAll(position, inserted)
        swapDataList(newList)
        mView?.updateDataList(dataList, mDataListOffset)
    }

    // endregion

    // region Действия над комментарием

    private fun onOptionSelected(event: CommentOptionEventData) {
        val model = event.optionsModel
        // Options cannot be acted on until a document is set.
        val documentUuid = mFilter.documentUuid ?: return
        // Меню общее для всех списков: действие относится к этому списку, только если в нём есть комментарий.
        val comment = findComment(model.messageUuid) ?: return
        when (event.option) {
            // Resend reloads only on a success code. Both an error code and a failed call show the
            // send error.
            CommentOption.RESEND -> disposables.add(
                actionInteractor.resend(model.messageUuid).subscribe({ result ->
                    if (result.status.errorCode == ErrorCode.SUCCESS) updateDataList(false)
                    else mView?.showError(R.string.socnet_comment_send_error)
                }, { mView?.showError(R.string.socnet_comment_send_error) })
            )
            CommentOption.REPLY -> mView?.replyComment(model.themeUuid, model.messageUuid, documentUuid, true)
            CommentOption.EDIT -> mView?.editComment(model.messageUuid)
            // Nothing is copied when the comment has no text.
            CommentOption.COPY -> comment.text?.let { mView?.copyComment(it) }
            CommentOption.REACTIONS -> mView?.showReactionList(model.messageUuid)
            CommentOption.COMPLAIN -> mView?.showComplainDialog(documentUuid, model.messageUuid)
            CommentOption.DELETE -> askDelete(model)
            CommentOption.DELETE_FOR_ME -> {
                // Not performed yet: it waits for onCommentOperationOk. documentUuid is captured
                // now rather than read at confirmation.
                pendingOperation = { deleteForMe(documentUuid, model) }
                mView?.showCommentOperationConfirmDialog(R.string.socnet_comment_delete_dialog_question)
            }
        }
    }

    /** Спросить, как удалить комментарий [model]: с выбором вариантов, если сервис задаёт вопрос, иначе да/нет. */
    private fun askDelete(model: CommentOptionsTransferModel) {
        // Asks the service how deletion works before asking the user. A failure here shows the
        // delete error and opens no dialog.
        disposables.add(
            listInteractor.getDeleteQuestionKind(model.messageUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ kind ->
                    if (kind != OnDeleteQuestionKind.NONE) {
                        // Any kind other than NONE offers the admin choices. The chosen index
                        // comes back in onCommentAdminDeleteConfirmed.
                        pendingAdminDelete = model
                        mView?.showAdminCommentDeleteConfirmDialog(CommentDeleteAdminOption.values())
                    } else {
                        // A plain delete keeps the answers.
                        pendingOperation = { delete(model, withAnswers = false) }
                        mView?.showCommentOperationConfirmDialog(R.string.socnet_comment_delete_dialog_question)
                    }
                }, { mView?.showError(R.string.socnet_comment_delete_error) })
        )
    }

    override fun onCommentOperationOk() {
        // Cleared after running, so a second OK does nothing. Each new request overwrites an
        // unconfirmed older one.
        pendingOperation?.invoke()
        pendingOperation = null
    }

    override fun onCommentOperationCancel() {
        pendingOperation = null
    }

    override fun onCommentAdminDeleteConfirmed(position: Int) {
        // Ignored when no comment is waiting. The waiting comment is cleared first so each choice
        // is used once.
        val model = pendingAdminDelete ?: return
        pendingAdminDelete = null
        // position indexes the same values() array shown in the dialog, so a position outside it
        // throws. THREAD also deletes the answers.
        when (CommentDeleteAdminOption.values()[position]) {
            CommentDeleteAdminOption.COMMENT -> delete(model, withAnswers = false)
            CommentDeleteAdminOption.THREAD -> delete(model, withAnswers = true)
            CommentDeleteAdminOption.CANCEL -> Unit
        }
    }

    private fun delete(model: CommentOptionsTransferModel, withAnswers: Boolean) {
        // Without a document nothing is deleted.
        val documentUuid = mFilter.documentUuid ?: return
        // A false result and an error both end in onDeleted(false), which shows the delete error.
        disposables.add(
            actionInteractor.delete(documentUuid, model.themeUuid, model.messageUuid, withAnswers)
                .subscribe(::onDeleted) { onDeleted(false) }
        )
    }

    private fun deleteForMe(documentUuid: UUID, model: CommentOptionsTransferModel) {
        // Same result handling as delete: only a true result rereads the list.
        disposables.add(
            actionInteractor.deleteForMe(documentUuid, model.messageUuid).subscribe(::onDeleted) { onDeleted(false) }
        )
    }

    private fun onDeleted(deleted: Boolean) {
        // Success rereads the list rather than removing the item locally.
        if (deleted) updateDataList(false) else mView?.showError(R.string.socnet_comment_delete_error)
    }

    override fun onCommentSend(sendMessageResult: SendMessageResult) {
        // A failed send shows the error and leaves the list as it is. Success notifies the user
        // and rereads the list to pick up the new comment.
        if (sendMessageResult.status.errorCode != ErrorCode.SUCCESS) {
            mView?.showError(R.string.socnet_comment_send_error)
            return
        }
        mView?.showCommentSentMessage()
        updateDataList(false)
    }

    override fun onCommentEdit(messageResult: MessageResult) {
        // Edits use the send error text. A successful edit only rereads the list.
        if (messageResult.status.errorCode != ErrorCode.SUCCESS) {
            mView?.showError(R.string.socnet_comment_send_error)
            return
        }
        updateDataList(false)
    }

    // endregion

    private fun findComment(messageUuid: UUID): CommentVM? =
        mDataList.firstOrNull { it is CommentVM && it.anchor.messageUuid == messageUuid } as CommentVM?

    private fun findCommentPosition(messageUuid: UUID): Int =
        mDataList.indexOfFirst { it is CommentVM && it.anchor.messageUuid == messageUuid }

    override fun onDestroy() {
        // Both the document observation and the shared disposables are released before the base
        // class tears down.
        documentDisposable?.dispose()
        disposables.dispose()
        super.onDestroy()
    }
}
