/*
 * Shows the consultation title and subtitle in the header from data published by the dispatcher.
 * It subscribes on attach and disposes on detach or destroy. The dispatcher replays the latest
 * data, so a re-attached view gets the current title at once. Data without a consultation leaves
 * the shown title unchanged.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.toolbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter

/**
 * Презентер шапки CRM переписки: показывает заголовок и подзаголовок консультации из данных
 * переписки, которые рассылает [dataDispatcher].
 */
internal class CRMConversationToolbarPresenter(
    private val interactor: CRMConversationInteractor,
    private val coreConversationInfo: CRMCoreConversationInfo,
    private val dataDispatcher: CRMConversationDataDispatcher,
    private val viewModel: CRMConversationViewModel,
    private val router: CRMConversationRouter
) : CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract> {

    private var subscription: Disposable? = null

    override fun attachView(view: CRMConversationContract.CRMConversationViewContract) {
        // The subscription holds this view until detachView disposes it. Results are delivered on
        // the main thread.
        subscription = dataDispatcher.conversationData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data -> data.consultation?.let { view.showConversationTitle(it.title, it.subTitle) } }
    }

    override fun detachView() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Destroy only drops the subscription. This part holds nothing else to release.
     */
    override fun onDestroy() = detachView()

    override fun onMessageActionClick(action: MessageAction) = Unit
}
