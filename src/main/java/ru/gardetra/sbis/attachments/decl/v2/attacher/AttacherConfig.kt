package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Настройки [Attacher].
 *
 * @property filesPickerTabsProvider вкладки выбора файлов для параметров списка.
 * @property onAttachedCallback вызывается после прикрепления выбранных файлов.
 */
class AttacherConfig<PARAMS : AttachmentListParams>(
    val filesPickerTabsProvider: (PARAMS) -> Set<SbisFilesPickerTab>,
    val onAttachedCallback: ((List<SbisPickedItem>) -> Unit)? = null
)
