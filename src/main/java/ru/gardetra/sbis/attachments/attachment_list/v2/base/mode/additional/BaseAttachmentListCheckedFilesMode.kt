package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import io.reactivex.disposables.CompositeDisposable
import java.io.Closeable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Режим работы компонента со списком вложений, где можно отметить несколько файлов для дальнейшей операции.
 * При клике по вложению в списке, оно отмечается для дальнейшей операции
 *
 * @see AdditionalAttachmentListMode
 */
internal abstract class BaseAttachmentListCheckedFilesMode<PARAMS : AttachmentListParams>(
    val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val maxCheckedAttachments: Int? = null,
    private val isHierarchical: Boolean,
    val router: AttachmentListRouter,
    val resourceProvider: ResourceProvider
) : AdditionalAttachmentListMode<PARAMS>, Closeable {

    var params: PARAMS? = null

    val mainScope = MainScope()

    val mainDisposable = CompositeDisposable()

    // События об изменении состояния отметки для какого-либо вложения
    val checkStateChangedEvent = MutableSharedFlow<CheckStateChangedEvent>(extraBufferCapacity = 1)

    val checkedAttachments = mutableListOf<AttachmentModel>()

    /**
     * The list is declared above and empty at construction, so the counter starts at zero.
     */
    override val checkCounterState = MutableStateFlow<CheckCounterState>(CheckCounterState.Enabled(checkedAttachments.size))

    override val isAttachButtonUnavailable: StateFlow<Boolean> = trueFlow()

    override val isControlButtonsVisible: StateFlow<Boolean> = trueFlow()

    override val controlButtonEnabledState = MutableSharedFlow<ControlButtonEnabledState>(extraBufferCapacity = 1)

    /**
     * Получить индекс данного вложения в коллекции отмеченных элементов
     *
     * @param attachmentModel модель вложения
     * @return индекс или null, если такого вложения нет
     */
    private fun findCheckedAttachmentIndex(attachmentModel: AttachmentModel): Int? {
        // Matching uses same() rather than equals, so an item with the same redaction or cloud
        // disk id counts as already checked.
        return checkedAttachments
            .indexOfFirst { same(attachmentModel, it) }
            .takeIf { it >= 0 }
    }

    /**
     * Отметить или снять отметку для данного вложения.
     * Если достигнуто максимальное число отмеченных вложений, то при лимите в одно вложение
     * отметка переносится на данное вложение, иначе показывается предупреждение.
     * В случае успеха вызывается колбек [onCheckStateChanged],
     * обновляется счётчик отмеченных вложений
     * и публикуется событие об изменении состояния отметки.
     *
     * @param attachmentModel модель вложения, для которого нужно изменить состояние отметки
     */
    fun changeCheckState(attachmentModel: AttachmentModel) {
        val isChecked: Boolean
        val checkedIndex = findCheckedAttachmentIndex(attachmentModel)
        if (checkedIndex != null) {
            checkedAttachments.removeAt(checkedIndex)
            isChecked = false
        } else {
            val maxCount = this.maxCheckedAttachments
            val currentCount = checkedAttachments.size
            isChecked = true
            when {
                // No limit, or room left: for example, with a limit of 3 and 2 checked, the third
                // item is added.
                maxCount == null || currentCount != maxCount -> checkedAttachments.add(attachmentModel)
                // With a limit of one, the mark moves to the new item. The recursive call finds
                // the old item, removes it and reports it as unchecked, and only then is the new
                // one added. The list is non-empty here because its size equals the limit of one.
                maxCount == 1 -> {
                    val checkedAttachment = checkedAttachments.last()
                    changeCheckState(checkedAttachment)
                    checkedAttachments.add(attachmentModel)
                }
                else -> {
                    router.showPopupNotification(
                        resourceProvider.getQuantityString(
                            R.plurals.common_attachments_max_count_restriction,
                            maxCount,
                            maxCount
                        ),
                        SbisPopupNotificationStyle.WARNING
                    )
                    // Returning here skips the callback, the counter update and the event, so a
                    // refused check leaves all state unchanged. A limit of zero also ends here,
                    // because 0 == 0 and the limit is not one.
                    return
                }
            }
        }
        onCheckStateChanged(attachmentModel, isChecked)
        // Read through the open getter, so subclasses can change what the counter shows.
        checkCounterState.value = counterState
        // The event is emitted in a coroutine on the main scope. Once close() has cancelled the
        // scope, these events are no longer delivered.
        mainScope.launch { checkStateChangedEvent.emit(CheckStateChangedEvent(attachmentModel.id, isChecked)) }
    }

    abstract fun onCheckStateChanged(attachmentModel: AttachmentModel, isChecked: Boolean)

    open val counterState: CheckCounterState get() = CheckCounterState.Enabled(checkedAttachments.size)

    /**
     * Удаляет отмеченные вложения, признанные недоступными для выбора.
     *
     * @param isNonexistent функция, проверяющая на недоступность для выбора
     */
    open fun clearNonexistent(isNonexistent: (AttachmentModel) -> Boolean) {
        // An explicit iterator is used so items can be removed during the traversal. This method
        // does not update the counter or publish events.
        val iterator = checkedAttachments.iterator()
        iterator.forEach {
            if (isNonexistent(it)) iterator.remove()
        }
    }

    override fun close() {
        mainDisposable.clear()
        mainScope.cancel()
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        if (model.isFolder) {
            if (isHierarchical) {
                changeCheckState(model)
            } else {
                // Folders are disabled when the list is not hierarchical, so a folder click here
                // is not expected.
                safeThrow(IllegalStateException("Unexpected folder click"))
            }
        } else {
            changeCheckState(model)
        }
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        safeThrow(IllegalStateException("Unexpected attachmentController long click"))
        return false
    }

    /**
     * Деактивация режима.
     */
    fun deactivateMode() {
        modeDispatcher.deactivateMode(this)
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onListChanged(attachments: List<AttachmentModel>) {}

    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {}

    override fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState {
        val isChecked = findCheckedAttachmentIndex(model) != null
        // The shared flow has no replay, so collectors only see changes made after they subscribe.
        // The current state comes from the isChecked snapshot, and events are filtered by this
        // model's id.
        val isCheckedFlow = flow {
            checkStateChangedEvent
                .collect {
                    if (it.attachmentId == model.id) {
                        emit(it.isChecked)
                    }
                }
        }
        return BoolCheckState(isChecked, isCheckedFlow)
    }

    override fun isAttachmentEnabled(model: AttachmentModel) = if (model.isFolder) isHierarchical else true

    override fun isAttachmentClickable(model: AttachmentModel): Boolean = true

    override fun isAttachmentLongClickable(model: AttachmentModel): Boolean = false

    override fun isAttachmentSwipeable(model: AttachmentModel): Boolean = false

    /**
     * Сравнить вложения по идентификатору редакции (если оба вложения не папки),
     * по идентификатору облачного диска и по основному идентификатору
     *
     * @param attachment вложение
     * @param model вложение для сравнения с [attachment]
     * @return true если вложения одинаковы
     */
    fun same(attachment: AttachmentModel, model: AttachmentModel): Boolean {
        // Redaction ids are compared only when neither item is a folder. Cloud disk ids count only
        // when both are non-blank. Otherwise the plain ids decide.
        if (!attachment.isFolder && !model.isFolder) {
            val attId = attachment.id.redactionUuid
            val modelId = model.id.redactionUuid
            if (attId != null && modelId != null && attId == modelId) return true
        }
        val attRegOrCdId = attachment.id.cloudDiskId
        val modelRegOrCdId = model.id.cloudDiskId
        if (attRegOrCdId != null && attRegOrCdId.isNotBlank() && modelRegOrCdId != null && modelRegOrCdId.isNotBlank() && attRegOrCdId == modelRegOrCdId) return true
        return attachment.id.id == model.id.id
    }

    /**
     * Попытка изменить доступность кнопки
     *
     * @param id идентификатор кнопки
     * @param newButtonEnabledState новое значение доступности кнопки
     */
    fun updateButtonEnabledState(id: Int, newButtonEnabledState: Boolean) {
        // An unknown id is ignored, and an event is emitted only when the enabled flag actually
        // changes.
        controlButtons.value.firstOrNull { it.id == id }?.let { controlButton ->
            if (controlButton.isEnabled != newButtonEnabledState) {
                controlButton.isEnabled = newButtonEnabledState
                mainScope.launch {
                    controlButtonEnabledState.emit(
                        ControlButtonEnabledState(id, newButtonEnabledState)
                    )
                }
            }
        }
    }
}
