/*
 * Runs the attachment list viewer screen by delegating all list behaviour to the wrapped
 * component. It derives the header state from the component's parameters and its attach
 * permission. State is exposed as a StateFlow that starts from the saved copy if there is one.
 * One-shot events go through an unbounded channel that is read as a flow. A back press goes to the
 * component first, then to the folder stack, and only after that lets the screen close.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.models.v2.base.toOldId

/**
 * Модель экрана просмотра вложений: список вложений [component] и заголовок над ним.
 *
 * @param config конфигурация экрана.
 * @param component компонент списка, которому отдаются нажатия на элементы.
 * @param savedState сохранённое состояние экрана, если он пересоздаётся.
 */
class AttachmentListViewerViewModel(
    private val config: AttachmentListViewerConfig,
    private val component: DefAttachmentListComponent,
    savedState: AttachmentListViewerState?
) : ViewModel(), DefAttachmentListComponent by component {

    private val entity = config.listConfig.initialParams.entity

    /**
     * Until the combine in init emits, the screen shows the saved state, or just the entity name
     * as title with every flag false.
     */
    private val _state = MutableStateFlow(savedState ?: AttachmentListViewerState(title = entity.name))
    /**
     * With an unlimited buffer, trySend in onMenuClicked does not drop an event while nothing
     * collects; the event waits until the screen reads it.
     */
    private val eventChannel = Channel<AttachmentListViewerEvent>(Channel.UNLIMITED)

    /** Состояние экрана. */
    val state: StateFlow<AttachmentListViewerState> = _state.asStateFlow()

    /** Разовые события экрана. */
    val events: Flow<AttachmentListViewerEvent> = eventChannel.receiveAsFlow()

    init {
        combine(component.paramsState, component.isCanAttach()) { params, canAttach ->
            val folder = params?.folder
            // A stack exists only for a non-initial folder that has a parent. The title is the
            // folder's title when a folder is open; for null params or no folder it falls back to
            // the entity name. The menu is shown exactly when there is a stack.
            val isHasStack = folder != null && !folder.isInitial && folder.parent != null
            AttachmentListViewerState(
                title = folder?.title ?: entity.name,
                isHasStack = isHasStack,
                isMenuButtonVisible = isHasStack,
                isAddButtonVisible = canAttach
            )
        }.onEach { _state.value = it }.launchIn(viewModelScope)
    }

    /**
     * Назад: сначала режим списка, затем родительская папка.
     *
     * @return true, если нажатие обработано и экран закрывать не нужно.
     */
    fun onBackClicked(): Boolean = when {
        component.onBackPressed() -> true
        // This branch is reached only when the component did not consume the press. Clicking the
        // current folder is how the stack is unwound here.
        _state.value.isHasStack -> {
            component.onCurrentFolderClicked()
            true
        }
        else -> false
    }

    /** Меню заголовка: детали открытой папки. */
    fun onMenuClicked() {
        // No event is sent when the parameters or the open folder are missing.
        val params = component.params ?: return
        val folder = params.folder ?: return
        eventChannel.trySend(
            AttachmentListViewerEvent.ShowAttachmentDetails(
                AttachmentDetailsArgs(
                    attachmentId = folder.id.toOldId(),
                    blObjectName = params.blObjectName,
                    allowedActionResolver = config.listConfig.actionResolver,
                    appliedActions = emptyList(),
                    moveScreenIntentFactory = null,
                    deleteService = null
                )
            )
        )
    }
}
