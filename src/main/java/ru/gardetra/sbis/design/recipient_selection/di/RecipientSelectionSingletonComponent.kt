package ru.gardetra.sbis.design.recipient_selection.di

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultDelegate
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionResultManagerImpl

/**
 * Синглтон-компонент выбора получателей: один менеджер результата на приложение,
 * он же принимает результат экрана выбора.
 */
class RecipientSelectionSingletonComponent {

    val recipientSelectionResultManager: RecipientSelectionResultManagerImpl = RecipientSelectionResultManagerImpl()

    val recipientSelectionResultDelegate: SelectionResultDelegate<RecipientSelectionData>
        get() = recipientSelectionResultManager
}
