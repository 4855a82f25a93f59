package ru.gardetra.sbis.file.loading.notification.decl

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Уведомления о выгрузке добавленных файлов.
 */
interface AddingFilesNotificationsManager : Feature {

    /** Показывать уведомления о выгрузке файлов [files]. */
    fun newUploads(files: List<FileInfo>)

    /** Не показывать уведомления о выгрузке файлов [files]. */
    fun excludeNotifications(files: List<FileInfo>)
}
