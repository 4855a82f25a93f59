package ru.gardetra.sbis.attachments.decl.v2.attacher


import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Логика прикрепления файлов к списку вложений с параметрами [PARAMS].
 */
interface AttachService<PARAMS : AttachmentListParams> {

    /**
     * Прикрепляет выбранные файлы.
     *
     * @return локальные идентификаторы прикреплённых вложений.
     */
    suspend fun attach(params: PARAMS, files: List<SbisPickedItem>, compressImages: Boolean): List<UUID>

    /**
     * Создаёт папку [folderName].
     *
     * @return сообщение об ошибке или null, если папка создана.
     */
    suspend fun createFolder(params: PARAMS, folderName: String): String?
}
