package ru.gardetra.sbis.communication_decl.selection.recipient

import java.io.Serializable
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.SelectionMode

/**
 * Сценарий выбора получателей.
 *
 * @property selectionMode режим выбора.
 * @property doneButtonMode режим кнопки завершения.
 * @property unfoldDepartments раскрывать ли подразделения.
 * @property isDepartmentsSelectable можно ли выбирать подразделения целиком.
 */
sealed class RecipientSelectionUseCase(
    val selectionMode: SelectionMode = SelectionMode.MULTIPLE,
    val doneButtonMode: SelectionDoneButtonVisibilityMode = SelectionDoneButtonVisibilityMode.AT_LEAST_ONE_SELECTED,
    val unfoldDepartments: Boolean = false,
    val isDepartmentsSelectable: Boolean = true
) : Serializable {

    /** Получатели нового диалога. */
    object NewDialog : RecipientSelectionUseCase()

    /** Получатели нового диалога с выбором личной переписки. */
    data class NewPrivateDialog(val isPersonalDialogsFolderSelected: Boolean) : RecipientSelectionUseCase()

    /** Участники нового чата. */
    object NewChat : RecipientSelectionUseCase(unfoldDepartments = true)
}
