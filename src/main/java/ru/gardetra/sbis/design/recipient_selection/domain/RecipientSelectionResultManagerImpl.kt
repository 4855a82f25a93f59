/*
 * Keeps recipient IDs to preselect before the selection screen opens, and republishes the screen's
 * success or cancel outcome as a shared flow. preselect replaces the pending list, and
 * takePreselected hands that list out once and empties it. The delegate callbacks onSuccess and
 * onCancel emit a result tagged with the caller's request key.
 */
package ru.gardetra.sbis.design.recipient_selection.domain

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * Менеджер результата выбора получателей: хранит предвыбранных получателей до открытия экрана
 * и раздаёт результаты экрана выбора подписчикам [results].
 */
class RecipientSelectionResultManagerImpl :
    RecipientSelectionResultManager,
    SelectionResultDelegate<RecipientSelectionData> {

    /**
     * Guarded by the object monitor through the synchronized methods. It is emptied on each take,
     * so a later opening of the screen starts with no preselection.
     */
    private val preselected = mutableListOf<UUID>()
    /**
     * With no replay, a result emitted while nobody collects is dropped. The single extra slot
     * lets tryEmit return at once; it returns false instead of suspending if a slow collector
     * leaves the slot full.
     */
    private val resultFlow = MutableSharedFlow<RecipientSelectionResult>(extraBufferCapacity = 1)

    /** Результаты выбора по мере их получения. */
    val results: SharedFlow<RecipientSelectionResult> = resultFlow

    @Synchronized
    override fun preselect(uuids: List<UUID>) {
        // Replaces rather than appends: a second call discards the IDs given by the first.
        preselected.clear()
        preselected.addAll(uuids)
    }

    /** Забрать предвыбранных получателей: они применяются к одному открытию экрана. */
    @Synchronized
    fun takePreselected(): List<UUID> = preselected.toList().also { preselected.clear() }

    /**
     * A null payload becomes an empty RecipientSelectionData, so a success result always carries
     * non-null data.
     */
    override fun onSuccess(data: RecipientSelectionData?, requestKey: String, selectionType: String?) {
        resultFlow.tryEmit(
            RecipientSelectionResult(
                status = SelectionResultStatus.SUCCESS,
                data = data ?: RecipientSelectionData(),
                requestKey = requestKey,
                selectionType = selectionType
            )
        )
    }

    override fun onCancel(requestKey: String) {
        resultFlow.tryEmit(RecipientSelectionResult(status = SelectionResultStatus.CANCELED, requestKey = requestKey))
    }
}
