/*
 * Opens the folder dialogs and ties each one to the handler that acts on its result. Create and
 * rename use SbisTitleEditingPanel with a ViewLifecycleActionDelegate around a parcelable handler
 * provider. Their handlers reject blank text and trim the rest before calling FoldersProvider.
 * Delete and unshare use ConfirmationDialog with a parcelable listener as the callback. Every
 * function passes folderId and viewModelKey unchanged to that provider or listener.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.util.ViewLifecycleActionDelegate
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Создание actionHandler и слушателя повторяется во всех вызовах диалогов, поэтому вынесено в функции,
 * которые создают более конкретные действия.
 */

fun showCreateDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    viewModelKey: String?,
    onlyRootFolder: Boolean = false
) {
    // A header is shown only when onlyRootFolder is true; otherwise the header is
    // PlatformSbisString.EMPTY. The placeholder is set in both cases.
    SbisTitleEditingPanel.show(
        fragmentManager,
        TitleEditingPanelModel(
            header = if (onlyRootFolder) createRes(R.string.design_folders_enter_new_folder_name_message_only_root_folder) else PlatformSbisString.EMPTY,
            placeholder = createRes(R.string.design_folders_enter_folder_name_message)
        ),
        ViewLifecycleActionDelegate(
            CreateFolderDialogActionHandlerProvider(
                folderId = folderId,
                viewModelKey = viewModelKey
            )
        )
    )
}

/**
 * Declared on Context because the title and message are read from string resources.
 */
fun Context.showDeleteDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    folderTitle: String,
    viewModelKey: String?
) {
    // The folder title fills the template through getString with format arguments. isRemove = true
    // reverses the buttons so that OK comes before CANCEL.
    ConfirmationDialog(
        contentProvider = BaseContentProvider(
            title = resources.getString(R.string.design_folders_delete_title_template, folderTitle),
            message = getString(R.string.design_folders_delete_message)
        ),
        buttonsProvider = createButtons(
            positiveButtonText = R.string.design_folders_delete_dialog_confirm,
            negativeButtonText = R.string.design_folders_dialog_decline,
            isRemove = true
        ),
        callback = DeleteFolderDialogListener(folderId, viewModelKey)
    ).show(fragmentManager)
}

/**
 * initialText only pre-fills the field, while folderName is used for the same-name check. For
 * example, with folderName "Docs", input " Docs " is trimmed to "Docs". That gives a failed Result
 * carrying sameFolderErrorText, and rename is never called.
 */
fun showRenameDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    folderName: String?,
    initialText: String,
    viewModelKey: String?,
    sameFolderErrorText: String
) {
    // Unlike the create panel, this one has no header and starts with editingText set to
    // initialText.
    SbisTitleEditingPanel.show(
        fragmentManager,
        TitleEditingPanelModel(
            placeholder = createRes(R.string.design_folders_enter_folder_name_message),
            editingText = createString(initialText)
        ),
        ViewLifecycleActionDelegate(
            RenameFolderDialogActionHandlerProvider(
                folderId = folderId,
                folderName = folderName,
                viewModelKey = viewModelKey,
                sameFolderErrorText = sameFolderErrorText
            )
        )
    )
}

/**
 * Without isRemove the buttons stay in the order CANCEL, OK.
 */
fun Context.showUnshareDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    folderTitle: String,
    viewModelKey: String?
) {
    // The title is formatted with String.format on the resource text, and message is null, so the
    // dialog shows only the title.
    ConfirmationDialog(
        contentProvider = BaseContentProvider(
            title = getString(R.string.design_folders_cancel_folder_sharing_message).format(folderTitle),
            message = null
        ),
        buttonsProvider = createButtons(
            positiveButtonText = R.string.design_folders_yes_action,
            negativeButtonText = R.string.design_folders_no_action
        ),
        callback = UnshareFolderDialogListener(folderId, viewModelKey)
    ).show(fragmentManager)
}

/**
 * Создать провайдер кнопок.
 *
 * @param positiveButtonText текст по кнопке подтверждения.
 * @param negativeButtonText текст по кнопке отклонения.
 * @param isRemove признак удаления.
 *
 * @return кнопки.
 */
private fun createButtons(
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    isRemove: Boolean = false
): (() -> List<ButtonModel<ConfirmationButtonId>>) =
    {
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                textRes = negativeButtonText,
                style = secondaryButtonStyle
            ),
            ButtonModel(
                id = ConfirmationButtonId.OK,
                textRes = positiveButtonText,
                style = primaryButtonStyle,
                viewId = R.id.folders_dialog_button_ok
            )
        ).let {
            // The base order is CANCEL then OK, and only showDeleteDialog passes isRemove = true
            // to get OK then CANCEL. OK always keeps viewId folders_dialog_button_ok, whatever its
            // position.
            if (isRemove) it.reversed() else it
        }
    }
