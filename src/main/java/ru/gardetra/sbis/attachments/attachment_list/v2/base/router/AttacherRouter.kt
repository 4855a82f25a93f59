/*
 * Declares internal navigation for errors, file picking and the folder-creation dialog.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Внутренний роутер.
 */
internal interface AttacherRouter {
    /**
     * Отобразить ошибку.
     * @param errorText - текст ошибки.
     */
    fun showError(@StringRes errorText: Int)

    /**
     * Same as the resource overload, but takes ready text.
     */
    fun showError(errorText: String)

    /**
     * Opens the picker with only the given tabs enabled.
     */
    fun showFilesPicker(
        filesPicker: SbisFilesPicker,
        enabledTabs: Set<SbisFilesPickerTab>
    )

    /**
     * Показать диалог создания папки.
     */
    fun showCreationFolderDialog(handler: TitleEditingPanelActionHandler)
}
