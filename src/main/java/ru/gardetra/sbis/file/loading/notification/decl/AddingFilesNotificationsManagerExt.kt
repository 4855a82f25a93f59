package ru.gardetra.sbis.file.loading.notification.decl

/**
 * Менеджер уведомлений о добавлении файлов; бросает [IllegalStateException], если его не предоставили.
 */
fun AddingFilesNotificationsManager?.require(): AddingFilesNotificationsManager =
    checkNotNull(this) { "AddingFilesNotificationsManager is not provided" }
