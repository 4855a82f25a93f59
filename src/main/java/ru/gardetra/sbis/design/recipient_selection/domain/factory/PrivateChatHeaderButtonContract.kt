/*
 * Builds the header button that moves recipient selection into the new-chat scenario. On a click
 * it first reports success for the config's request key through the plugin's shared result
 * delegate. It then returns a strategy holding a copy of the incoming config, with the new-chat
 * use case and that use case's modes put in place. The incoming config must be a
 * RecipientSelectionConfig, or the cast throws.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultDelegate
import ru.gardetra.sbis.design.recipient_selection.R
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonStrategy

/**
 * Класс для создания опции "Новый чат" в хедере.
 * На нажатие сообщает об успешном выборе по ключу запроса и переводит выбор
 * в сценарий [RecipientSelectionUseCase.NewChat].
 *
 * @see HeaderButtonContract
 */
class PrivateChatHeaderButtonContract : HeaderButtonContract<RecipientItem, FragmentActivity> {

    /**
     * Layout resource that is inflated as this button's view.
     */
    override val layout = R.layout.design_recipient_selection_private_chat_header_button

    /**
     * The activity and selected items are ignored, so the result depends only on the given config.
     */
    override fun onButtonClicked(
        activity: FragmentActivity,
        selectedItems: List<RecipientItem>,
        config: SelectionConfig
    ): HeaderButtonStrategy {
        // Success is reported before the config is cast, so it is still sent even if the cast
        // below throws.
        RecipientSelectionPlugin.singletonComponent.recipientSelectionResultDelegate.onSuccess(requestKey = config.requestKey)
        val useCase = RecipientSelectionUseCase.NewChat
        // Режимы выбора и отображения подразделений берутся из сценария нового чата
        return HeaderButtonStrategy(
            config = (config as RecipientSelectionConfig).copy(
                useCase = useCase,
                selectionMode = useCase.selectionMode,
                doneButtonMode = useCase.doneButtonMode,
                unfoldDepartments = useCase.unfoldDepartments,
                isDepartmentsSelectable = useCase.isDepartmentsSelectable,
            )
        )
    }
}
