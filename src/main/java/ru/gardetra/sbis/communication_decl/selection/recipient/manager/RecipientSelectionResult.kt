package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * Результат выбора получателей.
 */
data class RecipientSelectionResult(
    override val status: SelectionResultStatus,
    override val data: RecipientSelectionData = RecipientSelectionData(),
    override val requestKey: String = "EMPTY_REQUEST_KEY",
    override val selectionType: String? = null
) : SelectionResult<RecipientSelectionData>
