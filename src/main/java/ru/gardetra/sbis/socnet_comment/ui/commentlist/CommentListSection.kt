/*
 * Wires a comment-list presenter and its adapter into one section of a sectioned RecyclerView, and
 * acts as that presenter's view. The public constructor builds a ControllerHolder, which creates
 * the presenter through ArchDelegate on the holder fragment and an adapter that reports media,
 * action-block and rating events back to that presenter. Presenter commands come into this section
 * and are passed on to the adapter, the optional message panel controller, dialogs, menus and the
 * list view. Answers from dialogs come back through onButtonClick, and answers from the option
 * menu come back through showCommentOptionsResult. The shared itemToScrollPosition is set when a
 * reply or edit starts, is used by scrollByDistance, and is cleared when the keyboard closes.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.localToGlobalPosition
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterLifecycleSectionBinder
import ru.gardetra.sbis.mvp.presenter.BaseLoadingView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.PresenterViewDelegates
import ru.gardetra.sbis.mvp.presenter.TwoWayAdapterDispatcher
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.CommentListAdapter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.menu.CommentOptionMenu
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentFragment
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Секция списка комментариев.
 *
 * @param sectionHolder         холдер адаптера.
 * @param displayErrorDelegate  делегат отображения ошибок.
 * @param actionListener        слушатель действий.
 * @param controllerHolder      холдер презентера и адаптера.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class CommentListSection private constructor(
    private val sectionHolder: ListSectionHolder,
    displayErrorDelegate: DisplayErrorDelegate,
    private val actionListener: ActionListener? = null,
    controllerHolder: ControllerHolder
) : ListSection<UniversalBindingItem, CommentListContract.Presenter, CommentListAdapter>(
    controllerHolder.presenter, controllerHolder.adapter
), CommentListContract.View, LifecycleObserver,
    DisplayErrorDelegate by displayErrorDelegate,
    TwoWayAdapterDispatcher<UniversalBindingItem> by PresenterViewDelegates.adapterDispatcher(controllerHolder.adapter),
    MessagePanelLifecycleDelegate,
    ConfirmationButtonHandler {

    /**
     * Public entry point that builds a ControllerHolder from the same arguments, so the presenter
     * and adapter handed to ListSection both come from one holder. Reactions stay off unless
     * reactionFeatureEnabled is passed as true.
     */
    constructor(
        sectionHolder: ListSectionHolder,
        displayErrorDelegate: DisplayErrorDelegate,
        attachmentOpenHelper: AttachmentOpenHelper,
        actionListener: ActionListener?,
        messageUuid: String?,
        scrollToSection: Boolean,
        ratingSettings: RatingSettings,
        reactionFeatureEnabled: Boolean = false
    ) : this(
        sectionHolder,
        displayErrorDelegate,
        actionListener,
        ControllerHolder(
            sectionHolder,
            ratingSettings,
            attachmentOpenHelper,
            messageUuid,
            scrollToSection,
            reactionFeatureEnabled
        )
    )

    /** Слушатель отображения загрузки. */
    private var loadingListener: BaseLoadingView? = null

    /** Панель отправки сообщения. */
    private var messagePanelController: CommentMessagePanelController? = null

    /** Callback показа стаба. */
    private var showingStubListener: ShowingStubListener? = null

    /** Позиция элемента, к которому нужно прокрутить список. */
    private var itemToScrollPosition: Int = -1

    // region Callbacks

    /** Callback вызывается при отправке сообщения. */
    private val messageSentListener: (SendMessageResult) -> Unit = { messageResult: SendMessageResult ->
        controller.onCommentSend(messageResult)
    }

    /** Callback вызывается при отправке отредактированного сообщения. */
    private val messageEditListener: (MessageResult) -> Unit = { messageResult: MessageResult ->
        controller.onCommentEdit(messageResult)
    }

    // endregion

    init {
        // Runs during construction, so the section is tied to the holder's lifecycle before any
        // other call can reach it. This section is passed in two roles.
        PresenterLifecycleSectionBinder.bind(this, sectionHolder.lifecycle, controller, this)
        // Увеличиваем пул переиспользуемых view для двух типов элементов списка
        sectionHolder.listView
            ?.recycledViewPool
            ?.apply {
                // Each of the two view types keeps up to 20 recycled views. If the list view is
                // still null at construction, the pool keeps its default sizes.
                setMaxRecycledViews(2147059425, 20)
                setMaxRecycledViews(2147059426, 20)
            }
    }

    // region CommentListContract

    override fun attachToView() {
        // The check must come before the super call, because the super call changes
        // isAttachedToView. It stops the presenter from being attached to this view twice.
        if (!isAttachedToView) {
            controller.attachView(this)
        }
        super.attachToView()
    }

    override fun detachFromView() {
        // Mirrors attachToView. The presenter is detached and the adapter content is reset only if
        // the section was attached, and this happens before super clears the flag.
        if (isAttachedToView) {
            controller.detachView()
            adapter.resetContent()
        }
        super.detachFromView()
    }

    fun attachMessagePanelController(messagePanelController: CommentMessagePanelController) {
        // onViewCreated runs before the controller is stored, so the controller is set up before
        // any forwarded call reaches it. Call detachMessagePanelController before attaching
        // another one; otherwise the old controller is replaced without getting onViewDestroyed.
        messagePanelController.onViewCreated()
        this.messagePanelController = messagePanelController
    }

    fun detachMessagePanelController() {
        // With no controller attached, this only clears the field.
        messagePanelController?.onViewDestroyed()
        messagePanelController = null
    }

    override fun cancelEditComment(messageUuid: UUID) {
        // This and every other call forwarded to the message panel does nothing while no
        // controller is attached.
        messagePanelController?.cancelEditMessage(messageUuid)
    }

    override fun collapseExpandedComments() {
        adapter.collapseExpandedComments()
    }

    override fun copyComment(textToCopy: CharSequence) {
        // Requires the list view to exist. The clipboard gets the application context, and the
        // popup uses the list view's own context.
        sectionHolder.listView!!.apply {
            ClipboardManager.copyToClipboard(context.applicationContext, textToCopy.toString())
            PopupNotification.showSuccessMessage(
                context,
                ru.gardetra.sbis.socnet_comment.R.string.socnet_comment_text_copied_to_clipboard
            )
        }
    }

    override fun editComment(messageUuid: UUID) {
        // Stores the comment's global position before the panel opens for editing, so the
        // keyboard-driven scrollByDistance can bring that comment into view. The value stays -1 if
        // the comment is not in the adapter.
        itemToScrollPosition = findItemPosition(messageUuid.toString())
        messagePanelController?.editMessage(messageUuid)
    }

    fun getMessagePanelHeight(): Int {
        // Returns 0 while no message panel is attached.
        return messagePanelController?.messagePanelHeight ?: 0
    }

    override fun hideControls() {
        // do nothing
    }

    override fun hideInformationView() {
        // do nothing
    }

    override fun hideKeyboard(): Boolean {
        // Returns false when no panel is attached, meaning no keyboard was hidden.
        return messagePanelController?.hideKeyboard() ?: false
    }

    override fun hideLoading() {
        // Hides both loading indicators, the inline adapter one and the listener one, because
        // showLoading may have used either.
        adapter.setShowLoading(false)
        loadingListener?.hideLoading()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int) {
        messagePanelController?.onKeyboardCloseMeasure(keyboardHeight)
        // Clears the scroll target after the keyboard closes. Later calls to scrollByDistance then
        // fall back to plain scrolling by distance.
        itemToScrollPosition = -1
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int) {
        messagePanelController?.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // The adapter restores its state only when a bundle is present.
        savedInstanceState?.let(adapter::onRestoreInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is written in this order: the base section, then the adapter, then the message
        // panel if one is attached.
        super.onSaveInstanceState(outState)
        adapter.onSavedInstanceState(outState)
        messagePanelController?.onSaveInstanceState(outState)
    }

    fun refresh() {
        // The presenter decides what to reload; the section only forwards the request.
        controller.onRefresh()
    }

    override fun replyComment(
        themeUuid: UUID,
        messageUuid: UUID,
        counterUuid: UUID,
        showKeyboard: Boolean
    ) {
        // Same as editComment: stores the target comment's global position so the list can scroll
        // to it while the keyboard opens for the reply.
        itemToScrollPosition = findItemPosition(messageUuid.toString())
        messagePanelController?.replyMessage(
            themeUuid,
            messageUuid,
            counterUuid,
            showKeyboard
        )
    }

    override fun resetUiState() {
        // do nothing
    }

    override fun scrollByDistance(scrollDistance: Int): Boolean {
        // If a target is stored and the distance is positive, the target item is brought on
        // screen. Otherwise the list scrolls by the raw distance, but only when
        // canScrollListToBottom allows it for the last child. For example, with no target and a
        // distance of 300, the list scrolls 300 px if allowed and returns true. A negative
        // distance always takes the plain branch.
        return when {
            itemToScrollPosition != -1 && scrollDistance > 0 -> scrollForSelection()
            else -> sectionHolder.listView?.run {
                if (canScrollListToBottom(this, childCount - 1)) {
                    scrollBy(0, scrollDistance)
                    true
                } else {
                    false
                }
            } ?: false
        }
    }

    override fun scrollToCommentSection() {
        // Targets the item just before this section's first item. With a sectionOffset of 0 this
        // gives -1, and smoothScrollToTopScreen then does nothing.
        smoothScrollToTopScreen(sectionOffset - 1)
    }

    override fun scrollToPosition(position: Int) {
        // The local adapter index is turned into a global list index. The listener gets that
        // global index before the list jumps there without animation.
        val scrolledCommentGlobalIndex = localToGlobalPosition(position)
        actionListener?.onScrollToComment(scrolledCommentGlobalIndex)
        sectionHolder.listView?.scrollToPosition(scrolledCommentGlobalIndex)
    }

    fun setLoadingListener(loadingListener: BaseLoadingView) {
        this.loadingListener = loadingListener
    }

    fun setSectionData(
        counterUuid: UUID?,
        canSend: Boolean,
        themeUuid: UUID? = null,
        messagePanelThemeUuid: UUID? = themeUuid,
        commentCounter: Int? = null
    ) {
        // The presenter gets the document only when counterUuid is non-null. The external counter
        // is always set, even to null. The panel's theme defaults to themeUuid, and its sent and
        // edit results go back to the presenter through the two stored callbacks.
        counterUuid?.let { controller.setDocumentUuid(it, themeUuid) }
        controller.setExternalCommentCounter(commentCounter)
        messagePanelController?.setData(
            counterUuid,
            messagePanelThemeUuid,
            canSend,
            messageSentListener,
            messageEditListener
        )
    }

    fun setShareContent(shareContent: ShareContent) {
        // Ignored while no message panel is attached.
        messagePanelController?.setShareContent(shareContent)
    }

    fun setShowingStubListener(showingStubListener: ShowingStubListener) {
        this.showingStubListener = showingStubListener
    }

    override fun showAdminCommentDeleteConfirmDialog(options: Array<CommentDeleteAdminOption>) {
        sectionHolder.activity.apply {
            // Requires the activity to exist. Its application context is used for the strings and
            // the dialog.
            val styledContext: Context = this!!.applicationContext

            // Each button id is its index in options, and onButtonClick hands that index back to
            // the presenter. The presenter therefore has to read it by the same array order. For
            // example, [COMMENT, other] gives ids 0 and 1, and only COMMENT gets the primary
            // style.
            val buttons = options.mapIndexed { index, option ->
                ButtonModel(
                    id = index,
                    text = styledContext.getString(option.nameResId),
                    style = when (option) {
                        CommentDeleteAdminOption.COMMENT -> primaryButtonStyle
                        else -> secondaryButtonStyle
                    }
                )
            }

            // The same tag is used as the dialog tag and the fragment tag, so onButtonClick can
            // tell which dialog answered.
            ConfirmationDialog(
                styledContext.getString(ru.gardetra.sbis.socnet_comment.R.string.socnet_comment_delete_dialog_admin_title),
                null,
                { buttons },
                null,
                ConfirmationDialogStyle.PRIMARY,
                COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG,
                ConfirmationButtonOrientation.HORIZONTAL
            ).showSafely(
                sectionHolder.childFragmentManager,
                COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG
            )
        }
    }

    override fun showCommentOperationConfirmDialog(@StringRes questionStringRes: Int) {
        // A yes/no dialog whose result reaches the presenter through onButtonClick as either ok or
        // cancel.
        sectionHolder.activity!!.applicationContext
            .apply {
                ConfirmationDialog.YesNoDialog(
                    getString(questionStringRes),
                    null,
                    tag = COMMENT_OPERATION_CONFIRM_DIALOG_TAG
                ).apply {
                    // Touching outside the dialog does not close it, so the user has to answer
                    // with the dialog's own controls.
                    containerParameters = containerParameters.copy(
                        closeOnTouchOutside = false
                    )
                }
                    .showSafely(
                        sectionHolder.childFragmentManager,
                        COMMENT_OPERATION_CONFIRM_DIALOG_TAG
                    )
            }
    }

    override fun showCommentOptions(
        commentOptionsTransferModel: CommentOptionsTransferModel,
        actionBlockSettings: ActionBlockSettings,
        tag: String?
    ) {
        // The listener hears about the options before they are shown. With reactions available, a
        // menu is shown and the chosen item becomes an event in showCommentOptionsResult. Without
        // reactions, the options fragment opens in a movable container under
        // COMMENT_ACTION_BLOCK_TAG and the given sub-tag.
        actionListener?.onShowCommentOptions()
        if (controller.reactionFeatureAvailable) {
            CommentOptionMenu.show(
                sectionHolder.activity!!.applicationContext,
                sectionHolder.childFragmentManager,
                commentOptionsTransferModel
            ) { strings, isActionSelected ->
                showCommentOptionsResult(
                    commentOptionsTransferModel,
                    strings,
                    isActionSelected
                )
            }
        } else {
            ContainerMovableUtil.showInContainer(
                sectionHolder.activity!!.applicationContext,
                CommentOptionsContentFragment.OptionContentCreator(
                    optionsModel = commentOptionsTransferModel,
                    actionBlockSettings = actionBlockSettings,
                    containerTag = COMMENT_ACTION_BLOCK_TAG,
                    actionBlockSubTag = tag
                ),
                sectionHolder.childFragmentManager,
                tag = COMMENT_ACTION_BLOCK_TAG,
                containerSubTag = tag,
                isRootFullScreen = actionBlockSettings.isTabletFullScreen,
            )
        }
    }

    override fun showCommentSentMessage() {
        // Nothing is shown while the list view is null.
        sectionHolder.listView?.also {
            PopupNotification.showSuccessMessage(
                it.context,
                ru.gardetra.sbis.socnet_comment.R.string.socnet_comment_send_success
            )
        }
    }

    override fun showComplainDialog(documentUuid: UUID, messageUuid: UUID) {
        // The complaint screen comes from the singleton component's dependency and is opened in
        // the holder's child fragment manager.
        SocnetCommentSingletonComponent.getInstance().dependency.complainFragmentFeature
            .showComplainFragment(
                sectionHolder.childFragmentManager,
                ComplainUseCase.Comment(messageUuid, documentUuid)
            )
    }

    override fun showKeyboard() {
        messagePanelController?.showKeyboard()
    }

    override fun showLoading() {
        // The full-screen loading listener is used only when one is set and the list has no
        // content yet. Otherwise the adapter shows its inline indicator. For example, with a
        // listener set and 5 items loaded, the inline indicator is used.
        if (loadingListener != null && adapter.content.isEmpty()) {
            loadingListener!!.showLoading()
        } else {
            adapter.setShowLoading(true)
        }
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        // The detail text is ignored; only the main message is shown.
        showMessageInEmptyView(messageTextId)
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        adapter.showNewerLoadingProgress(show)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        // Follows the rule in showLoading: while a loading listener handles an empty list, the
        // adapter shows no older-items progress.
        if (loadingListener == null || adapter.content.isNotEmpty()) {
            adapter.showOlderLoadingProgress(show)
        }
    }

    override fun showReactionList(objectId: UUID) {
        // Nothing happens when the dependency offers no reactions feature.
        SocnetCommentPlugin.singletonComponent.dependency.reactionsFeature
            ?.showReactionAuthorsPanel(
                sectionHolder.childFragmentManager,
                objectId
            )
    }

    override fun showControls() {
        // do nothing
    }

    override fun updateListViewState() {
        // do nothing
    }

    override fun ignoreProgress(ignore: Boolean) {
        // do nothing
    }

    override fun showMessageInEmptyView(messageTextId: Int) {
        // A stub listener takes priority. The safe call yields Unit when the listener exists, so
        // the adapter's empty message is set only when no listener is set.
        showingStubListener?.showStubByMessage(messageTextId) ?: adapter.setEmptyListMessage(messageTextId)
    }

    // endregion

    /** Возвращает глобальную позицию элемента с идентификатором [messageUuid] или -1, если он не найден. */
    private fun findItemPosition(messageUuid: String): Int {
        // Linear scan that compares each item's itemTypeId with the uuid string. The first match
        // wins, and its local index is turned into a global position.
        adapter.content.forEachIndexed { index, itemModel ->
            if (itemModel.itemTypeId == messageUuid) {
                return localToGlobalPosition(index)
            }
        }
        return -1
    }

    /** Осуществляет прокрутку к выбранному из списка элементу. */
    private fun scrollForSelection(): Boolean {
        // Acts only when the list can still scroll down. The global target minus the first visible
        // position gives the child index on screen; for example, target 12 with first visible 9
        // gives child 3. The list's drawing rect is passed with immediate set to true. The method
        // returns false if that child is not laid out, if there is no layout manager, or if the
        // list cannot scroll.
        sectionHolder.listView?.let { listView ->
            if (canScrollListToBottom(listView, listView.childCount - 1)) {
                val visibleTempRect = Rect()
                listView.getDrawingRect(visibleTempRect)
                val itemToScrollPositionOnScreen =
                    itemToScrollPosition - listView.findFirstVisibleItemPosition()
                return listView.getChildAt(itemToScrollPositionOnScreen)?.let { view ->
                    listView.layoutManager?.requestChildRectangleOnScreen(
                        listView,
                        view,
                        visibleTempRect,
                        true
                    )
                } ?: false
            }
        }
        return false
    }

    /** Обрабатывает результат отображения меню опций. */
    private fun showCommentOptionsResult(
        optionsModel: CommentOptionsTransferModel,
        strings: List<BaseMenuItem>,
        isActionSelected: Boolean
    ) {
        // Only a selected action produces an event. The last menu item's id must be the exact name
        // of a CommentOption constant, because valueOf throws IllegalArgumentException for any
        // other string.
        if (isActionSelected) {
            CommentOptionsEventDispatcher.post(
                CommentOptionEventData(
                    CommentOption.valueOf(strings.last().id),
                    optionsModel
                )
            )
        }
    }

    /** Плавно прокручивает список так, чтобы элемент [position] оказался вверху экрана. */
    private fun smoothScrollToTopScreen(position: Int) {
        // -1 marks a missing target.
        if (position == -1) return
        sectionHolder.listView?.let { listView ->
            listView.post {
                // SNAP_TO_START lines up the target's top with the list's top instead of scrolling
                // the least distance needed.
                val topScreenSmoothScroller = object : LinearSmoothScroller(listView.context) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                // The cast assumes the list uses a LinearLayoutManager.
                topScreenSmoothScroller.targetPosition = position
                (listView.layoutManager as LinearLayoutManager).startSmoothScroll(topScreenSmoothScroller)
            }
        }
    }

    override fun onButtonClick(
        tag: String?,
        id: String,
        sbisContainer: SbisContainerImpl
    ) {
        // Dialogs are routed by tag. A click with any other tag is ignored and leaves its
        // container open.
        if (tag == COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG) {
            // id is the button index set in showAdminCommentDeleteConfirmDialog.
            controller.onCommentAdminDeleteConfirmed(id.toInt())
            sbisContainer.viewModel.closeContainer()
        } else if (tag == COMMENT_OPERATION_CONFIRM_DIALOG_TAG) {
            // Any id other than YES is treated as a cancel.
            if (id == ConfirmationButtonId.YES.toString()) {
                controller.onCommentOperationOk()
            } else {
                controller.onCommentOperationCancel()
            }
            sbisContainer.viewModel.closeContainer()
        }
    }

    /**
     * Distinct tag strings used both to show and to route the dialogs and the action block.
     */
    companion object {
        /** Тег диалога удаления комментария администратора. */
        private const val COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG = "COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG"

        /** Тег диалога подтверждения действия над комментарием. */
        private const val COMMENT_OPERATION_CONFIRM_DIALOG_TAG = "COMMENT_OPERATION_CONFIRM_DIALOG_TAG"

        /** Тег блока действий. */
        private const val COMMENT_ACTION_BLOCK_TAG = "COMMENT_ACTION_BLOCK_TAG"
    }

    /**
     * Слушатель взаимодействий со списком комментариев.
     */
    @Suppress("UNUSED")
    interface ActionListener {
        /** Вызывается при прокручивании к комментарию [position]. */
        fun onScrollToComment(position: Int) = Unit

        /** Вызывается перед отображением меню опций комментария. */
        fun onShowCommentOptions() = Unit
    }

    /**
     * Холдер, создающий презентер и [CommentListAdapter].
     *
     * @param sectionHolder             холдер адаптера, в котором есть вся нужная информация.
     * @param ratingSettings            настройки для блоков рейтинга.
     * @param attachmentOpenHelper      помощник открытия вложений.
     * @param messageUuid               идентификатор сообщения, к которому осуществляется переход.
     * @param scrollToSection           признак прокрутки к секции комментариев.
     * @param reactionFeatureEnabled    доступна ли функциональность реакций.
     */
    class ControllerHolder(
        private val sectionHolder: ListSectionHolder,
        private val ratingSettings: RatingSettings,
        attachmentOpenHelper: AttachmentOpenHelper,
        messageUuid: String?,
        scrollToSection: Boolean,
        reactionFeatureEnabled: Boolean,
    ) : LifecycleOwner {

        /**
         * Requires the section holder to be a Fragment, otherwise the cast throws
         * ClassCastException. The presenter is stored under the "CommentListPresenter" key and
         * gets onDestroy when the delegate releases it.
         */
        val presenter: CommentListContract.Presenter by ArchDelegate(
            sectionHolder as Fragment,
            {
                // Receives the target message, rating settings, the scroll-to-section flag and the
                // reaction flag; none of them are used by the section itself.
                CommentListPresenter(
                    messageUuid,
                    ratingSettings,
                    scrollToSection,
                    reactionFeatureEnabled,
                )
            },
            "CommentListPresenter",
            { it.onDestroy() }
        )

        /**
         * Reads presenter while the holder is being built, so the presenter is obtained here. The
         * presenter serves as the gallery opener, the action-block listener and the rating
         * listener.
         */
        val adapter: CommentListAdapter = CommentListAdapter(
            attachmentOpenHelper = attachmentOpenHelper,
            mediaGalleryOpener = presenter,
            actionBlockListener = presenter,
            ratingEventListener = presenter,
            styleFactory = ratingSettings.ratingStyleFactory
        )

        /**
         * The holder reports the section holder's lifecycle as its own.
         */
        override fun getLifecycle(): Lifecycle = sectionHolder.lifecycle
    }

    /**
     * Настройки блоков рейтинга.
     *
     * @param actionBlockSettingsFactory    фабрика настроек блока действий.
     * @param ratingStyleFactory            фабрика стилей отображения рейтинга.
     */
    class RatingSettings(
        val actionBlockSettingsFactory: ActionBlockSettings.Factory,
        val ratingStyleFactory: RatingStyleFactory = DefaultRatingStyleFactory()
    )

    /**
     * When set, it replaces the adapter's empty-list message with its own stub.
     */
    interface ShowingStubListener {
        fun showStubByMessage(messageTextId: Int)
    }
}
