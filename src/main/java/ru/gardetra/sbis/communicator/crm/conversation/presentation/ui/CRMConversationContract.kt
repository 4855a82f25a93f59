/*
 * Groups the CRM conversation screen's contracts: the view contract joins the base conversation
 * view with the message panel, message list and toolbar views, and the presenter contract joins
 * the matching presenter contracts, each typed to that single combined view.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationViewContract
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesView
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationMessagePanelView
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationToolbarView

internal interface CRMConversationContract {

    /**
     * One object implementing this serves all four presenter parts, so the fragment attaches just
     * one view.
     */
    interface CRMConversationViewContract : BaseConversationViewContract<CRMConversationMessage>,
        CRMConversationMessagePanelView,
        CRMConversationMessagesView,
        CRMConversationToolbarView

    /**
     * The fragment gets its implementation from the plugin's conversation component and calls
     * attachView, detachView and onDestroy on it.
     */
    interface CRMConversationPresenterContract: BaseConversationPresenterContract<CRMConversationViewContract>,
        CRMConversationMessagesPresenterContract<CRMConversationViewContract>,
        CRMConversationMessagePanelPresenterContract<CRMConversationViewContract>,
        CRMConversationToolbarPresenterContract<CRMConversationViewContract>

}
