package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.data.model.ConversationState
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState
import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.common.conversation.data.textForCopy
import timber.log.Timber

internal const val CONFIRM_EDIT_MESSAGE_TAG = "CONFIRM_EDIT_MESSAGE_TAG"

/**
 * Тег диалога подтверждения при ошибке отправки.
 */
private const val ERROR_SEND_CONFIRMATION_DIALOG_TAG = "ERROR_SEND_CONFIRMATION_DIALOG_TAG"

/**
 * Тег диалога подтверждения при ошибке вложения сообщения.
 */
private const val MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG = "MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG"

/**
 * Интервал пометки сообщений прочитанными, в секундах.
 */
private const val MARK_MESSAGES_INTERVAL_SECONDS = 2L

/**
 * Задержка показа индикатора загрузки, в миллисекундах.
 */
private const val THROBBER_DELAY_MS = 2000L

private const val COLLECTION_CHANGES_PROGRESS_DELAY_MS = 1_000L

/**
 * Добавить в строку номер сообщения, если он доступен.
 */
private fun String.plusMsgNumber(message: BaseConversationMessage) =
    message.testMessageNumber().takeIf { it.isNotEmpty() }
        ?.let { this@plusMsgNumber.plus(" msgNum $it") }
        ?: this

/**
 * Найти в тексте сообщения его номер.
 */
private fun BaseConversationMessage.testMessageNumber(): String {
    // Needs at least two "№ " markers (more than two parts after splitting) and takes the text
    // after the last one, so "a № 1 b № 7" gives "7". One marker, a null message or null text
    // gives an empty string.
    return (message?.textForCopy?.split("№ ")).takeIf { (it?.size ?: 0) > 2 }?.last().orEmpty()
}

/**
 * Базовый презентер списка сообщений переписки: держит вью, состояние экрана и текущую страницу
 * сообщений, загружает страницы коллекции через [loadPage] и показывает состояние загрузки.
 *
 * @param VIEW вью экрана.
 * @param MESSAGE сообщение списка.
 * @param STATE состояние экрана.
 * @param INTERACTOR интерактор переписки.
 * @param CORE_INFO основные сведения о переписке, с которыми открыт экран.
 * @param DATA данные переписки.
 * @param DATA_RESULT результат загрузки данных переписки.
 * @param VIEW_MODEL модель экрана, переживающая пересоздание вью.
 * @param FILTER запрос страницы сообщений.
 * @param DISPATCHER рассылка данных переписки частям экрана.
 */
abstract class BaseConversationMessagesPresenter<
    VIEW : BaseConversationMessagesView,
    MESSAGE : BaseConversationMessage,
    STATE : ConversationState<MESSAGE>,
    INTERACTOR : BaseConversationInteractor,
    CORE_INFO : Any,
    DATA : Any,
    DATA_RESULT : Any,
    VIEW_MODEL : Any,
    FILTER : Any,
    DISPATCHER : Any>(
    val interactor: INTERACTOR,
    val conversationState: STATE,
    protected val coreConversationInfo: CORE_INFO,
    val viewModel: VIEW_MODEL,
    protected val dataDispatcher: DISPATCHER
) : BaseConversationPresenterContract<VIEW> {

    /** Привязанная вью, null - вью нет. */
    var mView: VIEW? = null
        protected set

    /** Запросы коллекции сообщений. */
    val collectionHelper = MessagesCollectionHelper()

    /** Отложенный показ индикатора загрузки более старых сообщений. */
    var olderLoadingDelayJob: Job? = null

    /** Данные переписки, когда загружены. */
    protected var conversationData: DATA? = null

    protected val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var dataList: List<MESSAGE> = emptyList()

    private val loadingStates = MutableStateFlow(MessagesLoadingState())

    private var loadingStateJob: Job? = null

    /** Текущие сообщения списка. */
    val messages: List<MESSAGE>
        get() = dataList

    /** Запрос страницы сообщений вокруг [anchor] (null - последняя страница). */
    protected abstract fun createPageFilter(anchor: UUID?): FILTER

    /** Загрузить страницу сообщений по запросу [filter]. */
    protected abstract suspend fun loadPage(filter: FILTER): List<MESSAGE>

    /** Обработать загруженные данные переписки. */
    abstract fun processInitialConversationLoadingResult(result: DATA_RESULT)

    override fun attachView(view: VIEW) {
        mView = view
        view.updateDataList(dataList, 0)
        loadingStateJob = presenterScope.launch {
            loadingStates
                .scan(MessagesLoadingState()) { previous, current -> QuoteLoadingStateSubscriber(this@BaseConversationMessagesPresenter)(previous, current) }
                .collect()
        }
    }

    override fun detachView() {
        loadingStateJob?.cancel()
        loadingStateJob = null
        olderLoadingDelayJob?.cancel()
        olderLoadingDelayJob = null
        mView = null
    }

    override fun onDestroy() {
        presenterScope.cancel()
    }

    /** Заменить текущие сообщения списка. */
    fun swapDataList(list: List<MESSAGE>) {
        dataList = list
    }

    /** Обновить состояние загрузки по активному запросу коллекции. */
    fun changeMessagesLoadingState() {
        loadingStates.value = collectionHelper.loadingState
    }

    /** Показать или скрыть прогресс у сообщения [messageUuid]. */
    fun changeProgressInMessage(messageUuid: UUID, show: Boolean) {
        if (show) conversationState.messagesInProgress.add(messageUuid) else conversationState.messagesInProgress.remove(messageUuid)
        mView?.showMessageProgress(messageUuid, show)
    }

    /** Обработать параметры callback'а активного запроса коллекции [params]. */
    fun onActiveRequestCallback(params: HashMap<String, Any>) {
        ActiveRequestCallbackHandler(params, this)()
    }

    /**
     * Перейти к странице сообщений вокруг [targetMessageUuid] (null - к последним сообщениям):
     * пока страница грузится дольше секунды, список пуст и показана загрузка.
     */
    fun changeCollectionPagination(targetMessageUuid: UUID?) {
        val type = if (targetMessageUuid != null) MessagesLoadingType.QUOTE else MessagesLoadingType.TO_BOTTOM
        val requestId = collectionHelper.startRequest(type, targetMessageUuid)
        changeMessagesLoadingState()
        val filter = createPageFilter(targetMessageUuid)
        val progress = presenterScope.launch {
            delay(COLLECTION_CHANGES_PROGRESS_DELAY_MS)
            DelayedProgressStarter(this@BaseConversationMessagesPresenter)()
        }
        presenterScope.launch {
            val page = runCatching { loadPage(filter) }
            progress.cancel()
            if (collectionHelper.activeRequestId != requestId) return@launch
            page.onSuccess {
                swapDataList(it)
                mView?.updateDataList(it, 0)
            }.onFailure {
                val text = "Conversation page was not loaded"
                Timber.w(it, conversationState.selectedMessage?.let { message -> text.plusMsgNumber(message) } ?: text)
                mView?.updateDataList(dataList, 0)
            }
            collectionHelper.cancelActiveRequestId()
            changeMessagesLoadingState()
        }
    }

    /** Проверить, обогащено ли выбранное для редактирования сообщение. */
    suspend fun isSelectedMessageRich(): Boolean = RichnessMessageCheck(this)()
}
