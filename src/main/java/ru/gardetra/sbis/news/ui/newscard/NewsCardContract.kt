/*
 * Defines the MVP contract for the news card screen. View lists what the presenter can ask the
 * screen to do: empty states for denied, blocked or other-account access, dialogs, the options
 * menu, recipients, the reply input, and keyboard and list-focus control. Presenter lists the user
 * events the screen passes back, and it also takes in the click-handler interfaces of the card's
 * adapter items, so one object handles all of them. The companion holds two tag strings, one for
 * the action block and one for the reaction panel.
 */
package ru.gardetra.sbis.news.ui.newscard

import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт для новостной карты
 */
internal interface NewsCardContract {

    interface View : BaseCardView<NewsCardViewModel, SimpleInformationView.Content>,
        WaitDialogContainer, DisplayErrorDelegate, ListSectionHolder, RouterComponent {

        fun refreshSections()

        /**
         * Отобразить диалог
         * @param errorMessageRes - id строки сообщения об ошибке*
         */
        fun showInaccessibilityErrorDialog(@StringRes errorMessageRes: Int)

        fun showRecipientsContainer(recipients: List<String>, hiddenRecipientsCount: Int)

        fun showOptionsMenu(options: List<SbisMenuItem>)

        fun shareContent(shareContent: ShareContent)

        /**
         * The presenter calls this once, after a granted load, when a reply was requested.
         * themeUuid falls back to the card's counterUuid when no target discussion was given, and
         * showKeyboard is passed as true there.
         */
        fun replyComment(
            themeUuid: UUID,
            messageUuid: UUID,
            counterUuid: UUID,
            showKeyboard: Boolean
        )

        fun forceHideKeyboard()

        fun clearListFocus()

        fun showAccessDeniedEmptyView()

        fun showBlockedEmptyView()

        /**
         * externalUrl comes from the FeedOtherAccountRequired access level of the loaded card.
         */
        fun showOtherAccountRequiredMessage(externalUrl: String)

        /**
         * keyRes is a string resource: the presenter passes the not-found text when the device is
         * connected and the no-network text when it is not.
         */
        fun updateEmptyView(@StringRes keyRes: Int)
    }

    interface Presenter :
        LoadContentPresenter<View>,
        ListController,
        VotingView.OnVotingActionListener,
        OnExpandCollageClickListener,
        NewsActionListener,
        OpenOutsideClickHandler,
        OpenRepostNewsClickHandler,
        ConfirmationButtonHandler,
        ButtonPanelClickHandler {

        fun onShowMenuClicked()

        fun onReactionClick(targetView: android.view.View)

        fun onViewsPanelClick()

        fun onKeyboardOpened(opened: Boolean)

        /**
         * The presenter answers this by closing the card through the router, the same as a toolbar
         * back tap.
         */
        fun onInaccessibilityDialogOk()

        fun onToolbarContentClick()

        fun onToolbarTitleClick()

        fun onToolbarBackClick()

        /**
         * dy is the scroll offset and state a RecyclerView scroll state. The presenter reacts only
         * to SCROLL_STATE_DRAGGING, by forcing the keyboard to hide.
         */
        fun onScroll(dy: Int, state: Int)
    }

    companion object {
        const val ACTION_BLOCK_TAG = "NEWS_CARD_ACTION_BLOCK_TAG"
        /**
         * The presenter passes this tag when it opens the views reaction dialog from the views
         * panel.
         */
        const val REACTION_PANEL_TAG = "NEWS_CARD_REACTION_PANEL_TAG"
    }
}
