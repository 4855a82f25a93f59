package ru.gardetra.sbis.attachments.decl

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

/**
 * Вкладка файлового пикера для создания папки в списке вложений.
 *
 * @property listParams параметры списка, в котором создаётся папка.
 */
@Parcelize
data class SbisFilesPickerFolderTab(val listParams: AttachmentListParams) : SbisFilesPickerTab()
