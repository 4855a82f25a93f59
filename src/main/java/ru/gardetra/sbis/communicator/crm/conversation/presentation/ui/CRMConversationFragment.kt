/*
 * Shows a CRM consultation: the fragment reads parcelable params from its arguments, builds a
 * presenter through the plugin around a shared view model, and attaches an inner view that renders
 * title, messages, a stub and toasts. Sending text and sending picked files both go through
 * presenter.onSendMessageClick with the text typed at that moment. A quick-reply child fragment is
 * added into the movable panel when first needed; its result returns through a fragment result
 * listener and is inserted into the message text. Every peek-height change runs
 * QuickReplyPeekHeightAction. View references live from onViewCreated to onDestroyView, while the
 * presenter is destroyed only in onDestroy.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCreationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.BaseConversationFragment
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMConversationAdapter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyPeekHeights
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/**
 * Ключ извлечения/помещения в/из bundle идентификатор папки с быстрыми ответами выбранного быстрого ответа.
 * */
const val SELECTED_QUICK_REPLY_FOLDER_ID_KEY = "SELECTED_QUICK_REPLY_FOLDER_ID_KEY"

/**
 * Ключ извлечения/помещения в/из bundle идентификатор выбранного быстрого ответа.
 * */
const val SELECTED_QUICK_REPLY_ID_KEY = "SELECTED_QUICK_REPLY_ID_KEY"

/**
 * Ключ извлечения/помещения в/из bundle выбранного быстрого ответа из результата поиска быстрых ответов.
 * */
const val SEARCH_RESULT_QUICK_REPLY_KEY = "SEARCH_RESULT_QUICK_REPLY_KEY"

/**
 * Ключ извлечения/помещения в/из bundle выбранного быстрого ответа
 * */
const val SELECTED_QUICK_REPLY_KEY = "SELECTED_QUICK_REPLY_KEY"

/**
 * Ключ результата меню быстрых ответов по тексту
 * */
private const val QUICK_REPLY_ON_TEXT_RESULT_KEY = "QUICK_REPLY_ON_TEXT_RESULT_KEY"

/**
 * Ключ результата меню быстрых ответов на панельке
 * */
private const val QUICK_REPLY_ON_BUTTON_RESULT_KEY = "QUICK_REPLY_ON_BUTTON_RESULT_KEY"

/**
 * Tag used to identify fragment with CRM chats
 */
private const val CRM_CHAT_LIST_FRAGMENT_TAG = "CRM_CHAT_LIST_FRAGMENT_TAG"

/**
 * Экран консультации (CRM переписки): открывает или создаёт консультацию по [CRMConsultationParams]
 * через презентер сообщений, показывает её заголовок и сообщения; кнопка панели сообщений выдвигает
 * панель быстрых ответов, и выбранный ответ встаёт в текст сообщения; файлы, выбранные в пикере по кнопке
 * вложений, уходят в переписку сообщением.
 */
class CRMConversationFragment : BaseConversationFragment() {

    /**
     * Params travel only in the arguments bundle, so a fragment recreated by the system rebuilds
     * the same screen through the lazy params below.
     */
    companion object {
        private const val PARAMS_KEY = "CRM_CONVERSATION_PARAMS"

        /** Создать экран консультации с параметрами [params]. */
        fun newInstance(params: CRMConsultationParams): CRMConversationFragment =
            CRMConversationFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
            }
    }

    /** Параметры открытия консультации. */
    val params: CRMConsultationParams by lazy {
        // requireArguments throws if the fragment was built without newInstance, and the !! below
        // throws when the key is missing.
        val args = requireArguments()
        // From API 33 the typed getParcelable overload is used; older versions only have the
        // untyped, deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PARAMS_KEY, CRMConsultationParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARAMS_KEY)!!
        }
    }

    /** Модель экрана. */
    internal val viewModel: CRMConversationViewModel by lazy {
        // Scoped to this fragment, so it survives configuration changes;
        // QuickReplyPeekHeightAction reads and resets its quick-reply flags.
        ViewModelProvider(this)[CRMConversationViewModel::class.java]
    }

    /** Презентер экрана. */
    override val presenter: CRMConversationContract.CRMConversationPresenterContract by lazy {
        // The boolean tells the component whether the consultation is being created rather than
        // opened, decided by the params subtype; passing the same view model lets presenter and
        // fragment share its state. The component is built on first access of presenter.
        CRMConversationPlugin.createConversationComponent(
            this,
            CRMCoreConversationInfo(params.consultationCase, params is CRMConsultationCreationParams),
            viewModel
        ).crmConversationPresenter
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var conversationView: ConversationView? = null

    /** Дата над списком сообщений. */
    internal var headerDateView: HeaderDateView? = null

    /** Панель быстрых ответов, чей список прокручивается внутри выдвижной панели. */
    internal var scrollListener: QuickReplyFragment? = null

    /** Файловый пикер вложений; null, если его нет в приложении. */
    private val filesPicker: SbisFilesPicker? by lazy {
        // Null when no dependency or picker factory is registered; the attach button then does
        // nothing and no selection events are collected.
        CRMConversationPlugin.crmConversationDependency?.filesPickerFactory?.createSbisFilesPicker(this)
    }

    /**
     * Both are view-bound and cleared in onDestroyView; changeQuickReplyPeekHeight and
     * insertQuickReply quietly skip their work while they are null.
     */
    private var movablePanel: MovablePanel? = null
    private var messagePanel: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_fragment_crm_conversation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conversationView = ConversationView(view)
        this.conversationView = conversationView
        // Title visibility is set first because the back button copies it just below; params
        // subtypes other than opening and creation show the toolbar.
        conversationView.title.visibility = if (params.showToolbar) View.VISIBLE else View.GONE
        // Шапка переписки - с кнопкой "назад", которая действует как системная.
        view.findViewById<View>(R.id.communicator_crm_conversation_toolbar_back)!!.apply {
            visibility = conversationView.title.visibility
            // Going through onBackPressedDispatcher lets registered back callbacks run, as a
            // system back press would.
            setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        (params as? CRMConsultationCreationParams)?.name?.let { conversationView.title.text = it }
        // If nothing touched presenter earlier, this call is where its lazy initializer builds the
        // component.
        presenter.attachView(conversationView)
        headerDateView = view.findViewById(R.id.communicator_crm_conversation_header_date)
        messagePanel = view.findViewById(R.id.communicator_crm_conversation_message_panel)
        movablePanel = view.findViewById<MovablePanel>(R.id.communicator_crm_conversation_movable_panel)!!.apply {
            // The container gets a fixed id so openQuickReplyOnButton and
            // QuickReplyPeekHeightAction can look up the quick-reply fragment by it.
            contentContainer?.addView(
                FrameLayout(requireContext()).apply { id = R.id.communicator_crm_conversation_quick_reply_on_button_panel_container_id },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            // The panel obtains its scrollable content from this lambda; it yields null until
            // QuickReplyPeekHeightAction stores the quick-reply fragment in scrollListener.
            setProvideCurrentScrollView { scrollListener?.scrollView }
        }
        view.findViewById<View>(R.id.communicator_crm_conversation_quick_reply_on_button)!!.setOnClickListener { openQuickReplyOnButton() }
        view.findViewById<View>(R.id.message_panel_send_button_view)!!.setOnClickListener {
            // The text is read at click time; a missing panel or text turns into an empty string,
            // and the presenter decides what to do with it.
            presenter.onSendMessageClick(messagePanel?.text?.toString().orEmpty())
        }
        view.findViewById<View>(R.id.message_panel_attach_button_view)!!.setOnClickListener {
            filesPicker?.show(childFragmentManager, setOf(SbisFilesPickerTab.Files()))
        }
        // Only selection events are handled; collection is tied to the view lifecycle, so it stops
        // in onDestroyView and starts again with the next view.
        filesPicker?.events?.filterIsInstance<SbisFilesPickerEvent.OnItemsSelected>()?.onEach { event ->
            val files = CRMConversationPlugin.crmConversationDependency?.fileInfoFactory
                ?.createFromSbisFiles(event.selectedItems, event.compressImages)
            // Picked files go out together with whatever text is typed; files is null when the
            // dependency or its file info factory is absent.
            presenter.onSendMessageClick(messagePanel?.text?.toString().orEmpty(), files)
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        // Registered on the child manager because the quick-reply fragment is a child; the
        // listener goes away with the view. A result without a string under
        // SELECTED_QUICK_REPLY_KEY is ignored.
        childFragmentManager.setFragmentResultListener(QUICK_REPLY_ON_BUTTON_RESULT_KEY, viewLifecycleOwner) { _, result ->
            result.getString(SELECTED_QUICK_REPLY_KEY)?.let(::insertQuickReply)
        }
    }

    /** Выдвинуть панель быстрых ответов по кнопке панели сообщений. */
    private fun openQuickReplyOnButton() {
        val containerId = R.id.communicator_crm_conversation_quick_reply_on_button_panel_container_id
        // The fragment is added only once per container; later taps reuse it and just expand the
        // panel again.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            // commitNow makes the fragment findable at once, which QuickReplyPeekHeightAction
            // needs when it looks the fragment up during the height change below.
            childFragmentManager.beginTransaction()
                .add(containerId, QuickReplyFragment.newInstance(QuickReplyParams(), QUICK_REPLY_ON_BUTTON_RESULT_KEY))
                .commitNow()
        }
        // QuickReplyPeekHeightAction resets this flag to false when the panel's peek height equals
        // INIT_ON_BUTTON, which is the height set right after.
        viewModel.quickReplyOnButtonOpening = true
        changeQuickReplyPeekHeight(QuickReplyPeekHeights.INIT_ON_BUTTON)
    }

    /** Вставить текст быстрого ответа [text] на место выделения в панели сообщений и убрать панель ответов. */
    private fun insertQuickReply(text: String) {
        messagePanel?.let { panel ->
            val start = panel.selectionStart.coerceAtLeast(0)
            val end = panel.selectionEnd.coerceAtLeast(0)
            panel.text.replace(minOf(start, end), maxOf(start, end), text)
        }
        // The panel is hidden after each insertion, even when messagePanel is null.
        changeQuickReplyPeekHeight(QuickReplyPeekHeights.HIDDEN)
    }

    /** Выдвинуть панель быстрых ответов на высоту [height]. */
    internal fun changeQuickReplyPeekHeight(height: QuickReplyPeekHeights) {
        // Does nothing before onViewCreated or after onDestroyView, when the panel reference is
        // null.
        val panel = movablePanel ?: return
        // HIDDEN takes the panel out of layout; any other height shows it.
        panel.visibility = if (height == QuickReplyPeekHeights.HIDDEN) View.GONE else View.VISIBLE
        panel.peekHeight = height.value
        // Runs after peekHeight is assigned because the action reads the panel's current peek
        // height to choose what to update.
        QuickReplyPeekHeightAction(panel, this).invoke()
    }

    override fun onDestroyView() {
        // View-bound fields are dropped first, then the presenter detaches, and only then is the
        // list adapter cleared and unbound.
        scrollListener = null
        headerDateView = null
        movablePanel = null
        messagePanel = null
        presenter.detachView()
        conversationView?.clear()
        conversationView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Tied to the fragment rather than its view, so the presenter outlives view recreation.
        presenter.onDestroy()
        super.onDestroy()
    }

    private val CRMConsultationParams.showToolbar: Boolean
        get() = when (this) {
            is CRMConsultationOpenParams -> showToolbar
            is CRMConsultationCreationParams -> showToolbar
            else -> true
        }

    /** Вью экрана для презентера: шапка, список сообщений (новые снизу) и заглушка. */
    private inner class ConversationView(root: View) : CRMConversationContract.CRMConversationViewContract {
        val title: TextView = root.findViewById<TextView>(R.id.communicator_crm_conversation_toolbar)!!
        private val subtitle: TextView = root.findViewById<TextView>(R.id.communicator_conversation_fragment_date_header_view)!!
        val messages: RecyclerView = root.findViewById<RecyclerView>(R.id.communicator_crm_conversation_messages)!!
        private val stub: TextView = root.findViewById<TextView>(R.id.communicator_crm_conversation_stub)!!
        /**
         * View pools come from the plugin's controller for this context.
         */
        val adapter = CRMConversationAdapter(
            CRMConversationPlugin.viewPoolController.getViewPoolsHolder(requireContext()),
            ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayStandard())
        )

        init {
            // Страница приходит от новых сообщений к старым: список растёт снизу вверх.
            messages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            messages.adapter = adapter
            // Item actions from the adapter reach the presenter through MessageActions.
            adapter.actionsListener.init(MessageActions())
        }

        override fun clearMessageText() {
            // Clears the text only while the fragment's view exists.
            messagePanel?.text?.clear()
        }

        override fun showToast(textRes: Int) {
            Toast.makeText(requireContext(), textRes, Toast.LENGTH_SHORT).show()
        }

        override fun showLoading() {
            stub.setText(R.string.communicator_crm_conversation_loading)
            stub.visibility = View.VISIBLE
        }

        override fun updateDataList(dataList: List<BaseConversationMessage>, offset: Int) {
            // Only CRM messages are passed to the adapter.
            adapter.setMessages(dataList.filterIsInstance<CRMConversationMessage>())
            // With the reversed layout, position 0 is the newest message at the bottom, so offset
            // counts from the bottom up.
            messages.scrollToPosition(offset)
            // Each update resets the stub to the no-messages text, replacing loading or error
            // text; the stub is shown only for an empty list.
            stub.setText(R.string.communicator_crm_conversation_no_messages)
            stub.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }

        override fun showOlderLoadingProgress(show: Boolean) {
            adapter.showOlderLoadingProgress(show)
        }

        override fun showMessageProgress(messageUuid: UUID, show: Boolean) {
            // Half transparency marks a message still in progress; a message off screen has no
            // view holder, so nothing changes for it.
            messages.findViewHolderForAdapterPosition(adapter.positionOf(messageUuid))?.itemView?.alpha = if (show) 0.5f else 1f
        }

        override fun showConversationLoadingError() {
            stub.setText(R.string.communicator_crm_conversation_stub_subtitle)
            stub.visibility = View.VISIBLE
        }

        override fun showConversationTitle(title: String, subtitle: String?) {
            this.title.text = title
            // A null subtitle clears the subtitle text.
            this.subtitle.text = subtitle.orEmpty()
        }

        fun clear() {
            // Called from onDestroyView: empties the adapter and unbinds it from the list.
            adapter.clear()
            messages.adapter = null
        }

        /** Действия над сообщениями списка: кнопки чат-бота отвечают в переписку, цитата ведёт к цитируемому сообщению. */
        private inner class MessageActions : CRMMessageActionsListener {

            override fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String) =
                presenter.onChatBotButtonClicked(serviceMessageUuid, title)

            /**
             * Position 0 is the newest item, at the bottom of the reversed list.
             */
            override fun scrollToBotButtons() = messages.scrollToPosition(0)

            /**
             * Only the quoted message's id goes to the presenter; the enclosing message id is not
             * used.
             */
            override fun onQuoteClicked(quotedMessageUuid: UUID, enclosingMessageUuid: UUID) =
                presenter.onQuoteClicked(quotedMessageUuid)

            /**
             * This and the remaining actions are accepted and ignored on this screen.
             */
            override fun onRateRequestButtonClicked(messageUUID: UUID, consultationRateType: ConsultationRateType, disableComment: Boolean) = Unit

            override fun onGreetingClicked(greeting: GreetingModel) = Unit

            override fun onMessageSelected(conversationMessage: CRMConversationMessage) = Unit

            override fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel) = Unit

            override fun onLinkClicked() = Unit
        }
    }
}
