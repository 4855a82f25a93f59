/*
 * Drives the message list of a CRM conversation on top of BaseConversationMessagesPresenter. On
 * the first attach it creates or loads the consultation through the interactor. Each result is
 * stored, its theme goes into collectionFilter, the data goes to the dispatcher for the toolbar
 * and panel, and the last page is requested. While a view is attached, app foreground changes can
 * start a background reload that ends in the same result handler. Pages are built by
 * createPageFilter and fetched by loadPage. Messages sent from the panel, and quote clicks,
 * re-page the list.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.common.conversation.data.textForCopy
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.base.conversation.data.model.ConversationState
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesPresenter
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CommunicatorMessageMaxCountCalculator
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter
import ru.gardetra.sbis.communicator.crm.conversation.utils.toConsultationChatType
import ru.gardetra.sbis.communicator.generated.MessageFilter
import timber.log.Timber

/**
 * Презентер списка сообщений CRM переписки: загружает (или создаёт) консультацию, рассылает её
 * данные частям экрана и показывает последнюю страницу сообщений; когда приложение возвращается на
 * передний план, загружает данные переписки заново.
 */
internal class CRMConversationMessagesPresenter(
    private val collectionComponent: ConversationListComponent<CRMConversationMessage>,
    interactor: CRMConversationInteractor,
    coreConversationInfo: CRMCoreConversationInfo,
    dataDispatcher: CRMConversationDataDispatcher,
    private val clipboardManager: ClipboardManager,
    private val collectionFilter: MessageCollectionFilter,
    private val router: CRMConversationRouter,
    private val messagesPushManager: MessagesPushManager,
    private val appLifecycleTracker: AppLifecycleTracker,
    viewModel: CRMConversationViewModel,
    private val crmConversationPrefetchManager: CRMConversationPrefetchManager
) : BaseConversationMessagesPresenter<
    CRMConversationContract.CRMConversationViewContract,
    CRMConversationMessage,
    ConversationState<CRMConversationMessage>,
    CRMConversationInteractor,
    CRMCoreConversationInfo,
    CRMConversationData,
    CRMConversationInteractor.CRMConversationDataResult,
    CRMConversationViewModel,
    MessageFilter,
    CRMConversationDataDispatcher>(interactor, ConversationState(), coreConversationInfo, viewModel, dataDispatcher),
    CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract> {

    /**
     * Subscription of the running or last conversation load. The shown code disposes it but never
     * sets it back to null, so once a load has started attachView does not start another.
     */
    private var loading: Disposable? = null

    /**
     * Foreground watcher started in attachView and cancelled in detachView, so reloads happen only
     * while a view is attached.
     */
    private var foregroundJob: Job? = null

    /** Сообщение, отправленное из панели сообщений, показывается в списке: загружаются последние сообщения. */
    private val sentMessages: Disposable = dataDispatcher.sentMessages
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { changeCollectionPagination(null) }

    override fun attachView(view: CRMConversationContract.CRMConversationViewContract) {
        super.attachView(view)
        // Both checks must hold. A re-attach after data has arrived, or while a load is running,
        // does not load again.
        if (conversationData == null && loading == null) {
            loadConversation()
        }
        foregroundJob = presenterScope.launch {
            // The state read before collecting is the first "previous". Each emission pairs the
            // last state with the new one and then stores the new one. So a change from A to B is
            // seen as (A, B), and a later change to C as (B, C).
            var previous = appLifecycleTracker.appForegroundStateFlow.value
            val returns = appLifecycleTracker.appForegroundStateFlow.map { current ->
                ForegroundStateCombiner()(previous, current).also { previous = current }
            }
            // Every value that ForegroundEventsFilterFlow lets through starts one background
            // reload of the conversation.
            ForegroundEventsFilterFlow(returns).collect { reloadConversation() }
        }
    }

    override fun detachView() {
        // The watcher is cancelled before the base detach, so no reload is started for a view that
        // is being removed.
        foregroundJob?.cancel()
        foregroundJob = null
        super.detachView()
    }

    override fun onDestroy() {
        // Disposing the load and the sent-message subscription first stops results from reaching
        // the list after the collection component is disposed.
        loading?.dispose()
        sentMessages.dispose()
        collectionComponent.dispose()
        super.onDestroy()
    }

    override fun onMessageActionClick(action: MessageAction) {
        when (action) {
            // Only COPY is handled. It copies the selected message's text. If no message is
            // selected, nothing happens, and every other action is ignored.
            MessageAction.COPY -> conversationState.selectedMessage?.message?.let { clipboardManager.copyToClipboard(it.textForCopy) }
            else -> Unit
        }
    }

    // Просмотр истории консультаций показывает себя сам, когда его вью готова: загружать здесь нечего.
    override fun openHistoryView() = Unit

    override fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String) {
        // Without a theme, which is set only after conversation data arrives, the click is
        // dropped.
        val chatUuid = collectionFilter.themeUuid ?: return
        presenterScope.launch {
            // Failures are only logged. The user sees no error for an unsent chat-bot answer.
            runCatching { ChatBotButtonSender(chatUuid, serviceMessageUuid, title)() }
                .onFailure { Timber.w(it, "Chat bot button answer was not sent") }
        }
    }

    /**
     * Pages the list around the quoted message, whereas null elsewhere asks for the latest
     * messages.
     */
    override fun onQuoteClicked(quotedMessageUuid: UUID) = changeCollectionPagination(quotedMessageUuid)

    private fun loadConversation() {
        // Without a use case there is nothing to load, and the screen stays empty.
        val case = coreConversationInfo.useCase ?: return
        // A new consultation is created from the case. An existing one is loaded by the case's
        // originUuid.
        val source = if (coreConversationInfo.isNewConsultation) {
            interactor.createConsultation(case)
        } else {
            LoadConversationDataFunc(interactor)(case.originUuid, null, false, case.toConsultationChatType())
        }
        subscribeConversationData(source, InitialLoadErrorHandler(this))
    }

    /** Загрузить данные открытой переписки заново, в фоне. */
    private fun reloadConversation() {
        val case = coreConversationInfo.useCase ?: return
        // Prefers the id of the consultation already loaded. Before any data exists, it falls back
        // to the case's originUuid.
        val chatUuid = conversationData?.consultation?.id ?: case.originUuid
        subscribeConversationData(
            BackgroundLoadConversationDataFunc(interactor)(chatUuid, null, false, case.toConsultationChatType()),
            ConsultationLoadErrorHandler(this)
        )
    }

    private fun subscribeConversationData(
        source: Observable<CRMConversationInteractor.CRMConversationDataResult>,
        onError: (Throwable) -> Unit
    ) {
        // Initial loads and background reloads share this result handler. Only the error handler
        // differs.
        val onResult = InitialLoadResultHandler(this)
        // Drops the previous load, so a reload replaces one still running and results never arrive
        // twice.
        loading?.dispose()
        loading = source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onError(it) })
    }

    override fun processInitialConversationLoadingResult(result: CRMConversationInteractor.CRMConversationDataResult) {
        val data = result.conversationData
        conversationData = data
        // Example: a result without a consultation for a case with originUuid X sets the theme to
        // X. This is set before changeCollectionPagination so the page filter uses it.
        collectionFilter.themeUuid = data.consultation?.id ?: coreConversationInfo.useCase?.originUuid
        // Sent before the page request. The toolbar title and the panel's target chat then update
        // together with the list.
        dataDispatcher.sendConversationData(data)
        changeCollectionPagination(null)
    }

    /** Обработать ошибку загрузки данных переписки [error]. */
    fun processConversationDataLoadingError(error: Throwable) {
        ConsultationErrorHandler(error)
        // With no view attached, the error is not shown.
        mView?.showConversationLoadingError()
    }

    override fun createPageFilter(anchor: UUID?): MessageFilter {
        // The theme is set here only when the filter is not initialized. A theme set from
        // conversation data is kept.
        if (!collectionFilter.isFilterInitialized()) collectionFilter.themeUuid = UUID(0L, 0L)
        collectionFilter.paginationAnchor = anchor
        // The page size comes from the calculator for initial loading, called with false, on every
        // page request.
        collectionFilter.itemsCount = CommunicatorMessageMaxCountCalculator.calculateMaxItemsCountForInitialLoading(false)
        return collectionFilter.toMessageFilter()
    }

    /**
     * Pages are loaded only through the interactor, suspending until the list arrives.
     */
    override suspend fun loadPage(filter: MessageFilter): List<CRMConversationMessage> =
        interactor.loadMessages(filter)
}
