package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер загрузок и выгрузок файлов вложений.
 */
interface AttachmentsLoadingManager : Feature {

    /** Начать загрузку по [request]; отдаёт начатую загрузку. */
    fun download(request: DownloadRequest): Single<Download>

    /** Идущая загрузка с идентификатором [id] или null. */
    fun getDownloadForId(id: UUID): Download?

    /** Остановить загрузку или выгрузку с идентификатором [id]. */
    fun stop(id: UUID)

    /** Состояния выгрузок файлов. */
    fun uploadStates(): Observable<UploadState>
}

/**
 * Загрузка файла.
 *
 * @property id идентификатор загрузки
 * @property stateChangedEvents изменения её состояния
 */
interface Download {
    val id: UUID
    val stateChangedEvents: Observable<DownloadState>
}

/**
 * Подготовка загрузчика файлов к работе.
 */
interface FileLoaderInitializer : Feature {

    fun initLoader()
}
