package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCreationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.utils.toChannelHeirarchyItemType
import ru.gardetra.sbis.communicator.crm.conversation.utils.toConsultationChatType
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.ConversationResult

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
 * и показывает её собеседника.
 */
class CRMConversationFragment : Fragment() {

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
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PARAMS_KEY, CRMConsultationParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARAMS_KEY)!!
        }
    }

    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_fragment_crm_conversation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.communicator_crm_conversation_toolbar)!!
        val subtitle = view.findViewById<TextView>(R.id.communicator_conversation_fragment_date_header_view)!!
        title.visibility = if (params.showToolbar) View.VISIBLE else View.GONE
        (params as? CRMConsultationCreationParams)?.name?.let { title.text = it }
        loading = loadConsultation(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                title.text = it.title
                subtitle.text = it.subTitle.orEmpty()
            }, {
                subtitle.setText(R.string.communicator_crm_conversation_stub_subtitle)
            })
    }

    override fun onDestroyView() {
        loading?.dispose()
        loading = null
        super.onDestroyView()
    }

    private val CRMConsultationParams.showToolbar: Boolean
        get() = when (this) {
            is CRMConsultationOpenParams -> showToolbar
            is CRMConsultationCreationParams -> showToolbar
            else -> true
        }

    /**
     * Консультация экрана: предзагруженная списком чатов, если он начал предзагрузку именно этой
     * консультации, иначе созданная или прочитанная сервисом.
     */
    private fun loadConsultation(params: CRMConsultationParams): Maybe<ConsultationConversationData> {
        val case = params.consultationCase
        val prefetched = if (params is CRMConsultationOpenParams) {
            CRMConversationPlugin.prefetchManager.alterLoadConversationData(
                (case as? CRMConsultationCase.Operator)?.viewId,
                case.originUuid,
                case.toConsultationChatType()
            )
        } else {
            null
        }
        return prefetched?.firstElement()?.flatMap { Maybe.fromCallable<ConsultationConversationData> { it.conversationData.consultation } }
            ?: Maybe.fromCallable<ConsultationConversationData> { loadConversation(params).consultation }
    }

    /** Создать консультацию по сценарию [CRMConsultationCreationParams] или прочитать открываемую. */
    private fun loadConversation(params: CRMConsultationParams): ConversationResult {
        val service = ConsultationService.instance()
        val case = params.consultationCase
        return if (params is CRMConsultationCreationParams) {
            when (case) {
                is CRMConsultationCase.Client -> service.createByClient(case.originUuid)
                is CRMConsultationCase.SalePoint -> service.createForSalePoint(case.salesPoint)
                // Как в CRMConversationDataInteractorImpl: без контакта или типа канала создание
                // оператором завершается ошибкой.
                is CRMConsultationCase.Operator -> if (case.isForReclamation) {
                    service.createForReclamation(case.contactId!!, case.channelType!!.toChannelHeirarchyItemType(), case.originUuid)
                } else {
                    service.createByOperator(case.originUuid, case.contactId!!, case.channelType!!.toChannelHeirarchyItemType())
                }
            }
        } else {
            val viewId = (case as? CRMConsultationCase.Operator)?.viewId
            service.getConversationData(viewId, case.originUuid, false, case.toConsultationChatType())
        }
    }
}
