package ru.gardetra.sbis.attachments.loading.decl.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Слушатель хода загрузки, которую показывает фрагмент загрузки.
 */
interface DownloadStateChangedListener {

    /** Файл по [downloadRequest] загружен и обработан. */
    fun onDownloadProcessed(downloadRequest: DownloadRequest)

    /** Загрузка по [downloadRequest] перешла в [state]. */
    fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState)
}

/**
 * Действия пользователя на экране загрузки.
 */
interface DownloadUIBehaviour {

    /** Нажата кнопка остановки. */
    fun onStopBtnClick()
}
