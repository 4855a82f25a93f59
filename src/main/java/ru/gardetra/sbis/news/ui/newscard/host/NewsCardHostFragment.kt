/*
 * Runs the news card screen as an MVP view. inject builds a Dagger component from the fragment
 * arguments, createPresenter takes the presenter from it, and onCreateView wires the content
 * adapter, scroll listener, toolbar and reaction panel so that user events go to that presenter.
 * The presenter drives the screen back through the View methods: displayData fills the list,
 * toolbar and reaction panel, while the stub methods empty the list and show an information view
 * instead. binding and adapter exist only between onCreateView and onDestroyView, and the methods
 * that touch them check for null and skip the work.
 */
package ru.gardetra.sbis.news.ui.newscard.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.news.NewsActivity
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.di.newscard.DaggerNewsCardComponent
import ru.gardetra.sbis.news.di.newscard.NewsCardComponent
import ru.gardetra.sbis.news.di.newscard.NewsCardModule
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.NewsCardViewBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.ui.newscard.sections.newscontent.NewsContentAdapter
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Экран карточки новости; аргументы - экстра интента новости ([ru.gardetra.sbis.news.IntentUtils]):
 * содержимое новости списком, шапка с меню действий, панель реакций; недоступная новость - заглушкой.
 */
internal class NewsCardHostFragment :
    BasePresenterFragment<NewsCardContract.View, NewsCardContract.Presenter>(),
    NewsCardContract.View,
    ConfirmationButtonHandler {

    /**
     * Assigned in inject. createPresenter reads it, so inject has to run first or an
     * UninitializedPropertyAccessException follows.
     */
    private lateinit var component: NewsCardComponent
    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so the fragment holds no
     * destroyed views.
     */
    private var binding: NewsCardViewBinding? = null
    private var adapter: NewsContentAdapter? = null

    override fun inject() {
        // Throws IllegalStateException when newInstance was given a null Bundle.
        val args = requireArguments()
        // The news uuid is mandatory and fails with the given message. Comment and message uuids
        // become null when absent or malformed, and a missing pending reply flag reads as false.
        component = DaggerNewsCardComponent.factory().create(
            NewsCardModule(),
            SbisThemedContext(requireContext()),
            requireNotNull(args.getString(NEWS_UUID_EXTRA)) { "News uuid not specified" },
            false,
            DeviceConfigurationUtils.isTablet(requireContext()),
            args.getString(COMMENT_UUID_EXTRA)?.toUuidOrNull(),
            args.getString(MESSAGE_UUID_EXTRA)?.toUuidOrNull(),
            args.getBoolean(PENDING_REPLY_EXTRA),
            null,
            BundleCompat.getParcelable(args, NewsActivity.TRANSFER_MODEL_EXTRA, NewsCardTransferModel::class.java),
            null,
            NewsPlugin.singletonComponent
        )
    }

    override fun createPresenter(): NewsCardContract.Presenter = component.presenter

    override fun getPresenterView(): NewsCardContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cardBinding = NewsCardViewBinding.inflate(inflater, container)
        // The presenter serves as every listener except the visibility scope handler, which is
        // null.
        val contentAdapter = NewsContentAdapter(
            attachmentOpenHelper = AttachmentOpenHelper(NewsPlugin.singletonComponent.dependency),
            votingViewListener = presenter,
            expandCollageListener = presenter,
            actionListener = presenter,
            openRepostNewsClickHandler = presenter,
            visibilityScopeClickHandler = null,
            buttonPanelClickHandler = presenter
        )
        cardBinding.content.newsListView.recyclerView.apply {
            adapter = contentAdapter
            // Each scroll step reports the vertical delta and the current scroll state, for
            // example dy 12 while dragging.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                    presenter.onScroll(dy, recyclerView.scrollState)
            })
        }
        cardBinding.content.newsToolbar.apply {
            showBackButton = true
            backClickListener = View.OnClickListener { presenter.onToolbarBackClick() }
            // A single more button on the right opens the presenter's menu.
            rightActions = listOf(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(SbisMobileIcon.Icon.smi_navBarMore) { presenter.onShowMenuClicked() }
                )
            )
        }
        // Passes the clicked panel view itself.
        cardBinding.content.newsReactionPanel.setOnClickListener { presenter.onReactionClick(it) }
        // The fields are stored only after all wiring is done.
        binding = cardBinding
        adapter = contentAdapter
        return cardBinding.root
    }

    /**
     * After this, the View methods below see null fields and skip their UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun displayData(data: NewsCardViewModel) {
        // A presenter callback arriving after onDestroyView is ignored.
        val binding = binding ?: return
        // Passing null here undoes an information view set earlier by showStub, before the list is
        // refilled.
        binding.content.newsListView.showInformationView(null)
        // Rating rows follow content rows: 5 content items and 2 rating items give 7 rows, with
        // the rating rows last.
        adapter?.setContent(data.newsContentItemList + data.newsRatingItemList)
        binding.setToolbarVM(
            data.toolbarVM,
            { presenter.onToolbarTitleClick() },
            { presenter.onToolbarContentClick() }
        )
        // Missing rating data gives a null counter.
        binding.setRactionPanel(data.reactionPanelData, data.ratingData?.ratingCounter) { presenter.onViewsPanelClick() }
        binding.overDrawBottomBackground(data.overDrawBottomBackground)
    }

    override fun clearData() {
        // Only the list is emptied; the toolbar and reaction panel keep their last values.
        adapter?.setContent(emptyList())
    }

    /** Загрузка идёт без отдельного индикатора: карточка появляется, когда прочитана. */
    override fun showLoadingProcess(show: Boolean) = Unit

    override fun showLoadingError(message: String) {
        // An empty message shows no toast.
        if (message.isNotEmpty()) showError(message)
    }

    override fun showError(errorMessageRes: Int) = showError(getString(errorMessageRes))

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun refreshSections() {
        // Rebinds every row, since no change range is known.
        adapter?.notifyDataSetChanged()
    }

    override fun showInaccessibilityErrorDialog(errorMessageRes: Int) {
        // The stub goes in first so the screen behind the dialog is already empty; the tag lets
        // onButtonClick recognize this dialog.
        showStub(errorMessageRes)
        ConfirmationDialog.UseCase.OkDialog(getString(errorMessageRes), tag = INACCESSIBILITY_DIALOG_TAG)
            .show(childFragmentManager)
    }

    override fun showRecipientsContainer(recipients: List<String>, hiddenRecipientsCount: Int) {
        // A fresh NewsToolbarVM carrying only recipients replaces the displayed one, so header,
        // colors and photo fall back to their defaults.
        binding?.setToolbarVM(
            NewsToolbarVM(recipients = recipients, hiddenRecipientsCount = hiddenRecipientsCount),
            { presenter.onToolbarTitleClick() },
            { presenter.onToolbarContentClick() }
        )
    }

    override fun showOptionsMenu(options: List<SbisMenuItem>) {
        SbisMenu(children = options).showMenu(childFragmentManager)
    }

    override fun shareContent(shareContent: ShareContent) {
        // Nothing is shared without text; otherwise a plain text chooser opens with no title.
        val text = shareContent.text ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** В карточке нет списка комментариев: ответить на сообщение негде. */
    override fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean) = Unit

    override fun forceHideKeyboard() {
        // Without a view there is no window token to hide the keyboard from.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun clearListFocus() {
        binding?.content?.newsListView?.recyclerView?.clearFocus()
    }

    override fun showAccessDeniedEmptyView() = showStub(R.string.news_card_access_denied)

    override fun showBlockedEmptyView() = showStub(R.string.news_card_blocked)

    override fun showOtherAccountRequiredMessage(externalUrl: String) = showStub(R.string.news_card_other_account)

    override fun updateEmptyView(keyRes: Int) = showStub(keyRes)

    /**
     * Used by every empty state and by the inaccessibility dialog: the list is emptied, then stub
     * content is shown in the list view.
     */
    private fun showStub(@StringRes messageRes: Int) {
        adapter?.setContent(emptyList())
        binding?.content?.newsListView?.showInformationView(SabyClientsListView.getStubContent(requireContext(), messageRes))
    }

    /**
     * Null once the view is destroyed.
     */
    override fun getListView(): RecyclerView? = binding?.content?.newsListView?.recyclerView

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // The inaccessibility dialog is dismissed here before the presenter is told; other tags go
        // to the presenter with the container still open.
        if (tag == INACCESSIBILITY_DIALOG_TAG) {
            sbisContainer.dismiss()
            presenter.onInaccessibilityDialogOk()
        } else {
            presenter.onButtonClick(tag, buttonId, sbisContainer)
        }
    }

    /**
     * Malformed text yields null instead of the IllegalArgumentException thrown by
     * UUID.fromString.
     */
    private fun String.toUuidOrNull(): UUID? = runCatching { UUID.fromString(this) }.getOrNull()

    companion object {
        // Argument keys read in inject; the Bundle passed to newInstance must use them.
        private const val NEWS_UUID_EXTRA = "news_uuid"
        private const val MESSAGE_UUID_EXTRA = "news_message_uuid"
        private const val COMMENT_UUID_EXTRA = "news_comment_uuid"
        private const val PENDING_REPLY_EXTRA = "news_activity_pending_reply"
        private const val INACCESSIBILITY_DIALOG_TAG = "NEWS_CARD_INACCESSIBILITY_DIALOG_TAG"

        // Stores args as the arguments unchanged; JvmStatic exposes it to Java callers as a plain
        // static method.
        @JvmStatic
        fun newInstance(args: Bundle?): Fragment = NewsCardHostFragment().apply { arguments = args }
    }
}
