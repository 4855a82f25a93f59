package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости модуля загрузки файлов.
 */
interface AttachmentsLoadingDependency {

    val externalStorageProvider: ExternalStorageProvider

    /** Внешнее хранилище, куда сохраняются загруженные файлы. */
    fun getExternalStorage(): SbisExternalStorage = externalStorageProvider.externalStorage
}
