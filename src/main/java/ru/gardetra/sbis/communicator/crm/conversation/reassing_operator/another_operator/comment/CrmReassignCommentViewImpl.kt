package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.comment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmReassignCommentFragmentBinding

/**
 * Вью комментария к переназначению над разметкой [binding]: нажатие кнопки переназначения отправляет
 * событие с комментарием, введённым к моменту нажатия (в [scope]).
 */
internal class CrmReassignCommentViewImpl(
    binding: CommunicatorCrmReassignCommentFragmentBinding,
    scope: CoroutineScope
) : CrmReassignCommentView {

    private val eventsFlow = MutableSharedFlow<CrmReassignCommentView.Event>(extraBufferCapacity = 1)

    override val events: Flow<CrmReassignCommentView.Event> = eventsFlow.asSharedFlow()

    init {
        // Без диспетчеризации: комментарий читается в момент нажатия.
        binding.crmReassignButton.setOnClickListener {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { reassignClick(binding) }
        }
    }

    /** Отправить событие [event] подписчикам вью. */
    suspend fun dispatch(event: CrmReassignCommentView.Event) {
        eventsFlow.emit(event)
    }
}
