package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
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
import ru.gardetra.sbis.communicator.crm.conversation.utils.toConsultationChatType
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Презентер списка сообщений CRM переписки: загружает (или создаёт) консультацию, рассылает её
 * данные частям экрана, показывает её заголовок и последнюю страницу сообщений.
 */
internal class CRMConversationMessagesPresenter(
    interactor: CRMConversationInteractor,
    coreConversationInfo: CRMCoreConversationInfo,
    viewModel: CRMConversationViewModel,
    dataDispatcher: CRMConversationDataDispatcher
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
    CRMConversationContract.CRMConversationPresenterContract {

    /** Переписка консультации, чьи сообщения показываются. */
    private var themeUuid: UUID? = null

    private var loading: Disposable? = null

    override fun attachView(view: CRMConversationContract.CRMConversationViewContract) {
        super.attachView(view)
        val data = conversationData
        if (data != null) {
            data.consultation?.let { view.showConversationTitle(it.title, it.subTitle) }
        } else if (loading == null) {
            loadConversation()
        }
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    private fun loadConversation() {
        val case = coreConversationInfo.useCase ?: return
        val source = if (coreConversationInfo.isNewConsultation) {
            interactor.createConsultation(case)
        } else {
            LoadConversationDataFunc(interactor)(case.originUuid, null, false, case.toConsultationChatType())
        }
        val onResult = InitialLoadResultHandler(this)
        val onError = InitialLoadErrorHandler(this)
        loading = source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onError(it) })
    }

    override fun processInitialConversationLoadingResult(result: CRMConversationInteractor.CRMConversationDataResult) {
        val data = result.conversationData
        conversationData = data
        themeUuid = data.consultation?.id ?: coreConversationInfo.useCase?.originUuid
        dataDispatcher.sendConversationData(data)
        data.consultation?.let { mView?.showConversationTitle(it.title, it.subTitle) }
        changeCollectionPagination(null)
    }

    /** Обработать ошибку загрузки данных переписки [error]. */
    fun processConversationDataLoadingError(error: Throwable) {
        ConsultationErrorHandler(error)
        mView?.showConversationLoadingError()
    }

    override fun createPageFilter(anchor: UUID?): MessageFilter = MessageFilter(
        themeId = themeUuid ?: UUID(0L, 0L),
        direction = QueryDirection.TO_OLDER,
        fromUuid = anchor,
        count = CommunicatorMessageMaxCountCalculator.calculateMaxItemsCountForInitialLoading(false),
        includeAnchor = true
    )

    override suspend fun loadPage(filter: MessageFilter): List<CRMConversationMessage> =
        interactor.loadMessages(filter)
}
