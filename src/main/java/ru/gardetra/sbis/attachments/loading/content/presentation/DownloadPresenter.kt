package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана загрузки файла.
 */
interface DownloadPresenter : BasePresenter<DownloadView> {

    fun onWriteExternalStoragePermissionsGranted()

    /** Разрешение не дано; [isDeniedForever] - система больше не спросит пользователя. */
    fun onWriteExternalStoragePermissionsRejected(isDeniedForever: Boolean)

    fun onStopBtnClick()
}
