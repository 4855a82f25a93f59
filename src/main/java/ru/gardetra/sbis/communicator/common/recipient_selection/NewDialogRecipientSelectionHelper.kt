package ru.gardetra.sbis.communicator.common.recipient_selection

import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Помощник для выбора подходящего типа выбора получателей (диалог или лс)
 * для сценария создания диалога.
 */
interface NewDialogRecipientSelectionHelper : Feature {

    /**
     * Настройки выбора типов для создания диалогов.
     */
    val typesConfig: SelectionTypesConfig?

    /**
     * Сценарий выбора получателей для создания диалогов.
     */
    val useCase: RecipientSelectionUseCase

    /**
     * Обработать результат выбора получателей и определить,
     * как создать диалог (лс или групповой).
     *
     * @param result результат выбора получателей.
     */
    fun handleResult(result: RecipientSelectionResult): NewDialogSelectionResult

    /**
     * Выбрана ли папка "Личные диалоги"?
     */
    var isPersonalDialogsFolderSelected: Boolean
}

/** Ключ сохранения выбранного типа диалогов */
private const val SAVE_KEY = "NewDialogRecipientSelection:typeSaveKey"

/** Ид типа "Групповой диалог" */
private const val TYPE_GROUP = "TYPE_GROUP"

/** Ид типа "Личный диалог" */
private const val TYPE_PRIVATE = "TYPE_PRIVATE"
