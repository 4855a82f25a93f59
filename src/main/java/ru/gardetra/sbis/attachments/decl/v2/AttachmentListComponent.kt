package ru.gardetra.sbis.attachments.decl.v2

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentPullToRefreshHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.ResetStateEvent
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.crud3.CollectionViewModel

/**
 * Интерфейс компонента списка вложений.
 *
 * @property collectionVM viewModel списка для работы с вложениями и каталогами
 * @property params параметры списка вложений
 */
@Suppress("PropertyName")
interface AttachmentListComponent<MODEL, PARAMS : AttachmentListParams> :
    AttachmentClickHandler,
    UploadFileClickHandler,
    CurrentFolderViewModel,
    AttachmentControlButtonsHandler,
    AttachmentCheckCounterStateProvider,
    AttachmentSwipeItemClickHandler,
    ResetStateEvent,
    AttachmentPullToRefreshHandler,
    AttachmentStateProvider {

    /**
     * The type arguments run PARAMS first and MODEL second, the reverse of this interface's own
     * order, so swapping them here breaks the binding to the list's parameter and model types.
     */
    val collectionVM: CollectionViewModel<PARAMS, MODEL>

    /**
     * Both params and paramsState may be null, so callers must handle a list that has no
     * parameters. The stub factory's currentListParams accepts the same nullable type. Being a
     * StateFlow, paramsState always holds a current value and gives it to new collectors.
     */
    var params: PARAMS?
    val paramsState: StateFlow<PARAMS?>

    /**
     * Установить режим поведения списка вложений
     */
    fun activateMode(modeConfig: AttachmentListModeConfig)

    /**
     * Определяет доступность добавления вложения
     */
    fun isCanAttach(): StateFlow<Boolean>

    /**
     * Запуск процесса добавления вложения
     */
    fun startAttachProcess()

    /**
     * Обработчик действий при нажатии кнопки возврата
     * @return Возвращает true, когда обработка была произведена. Иначе возвращает false
     */
    fun onBackPressed(): Boolean
}
