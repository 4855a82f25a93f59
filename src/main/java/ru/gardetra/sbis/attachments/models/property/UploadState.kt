package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние загрузки файла на сервер.
 */
sealed class UploadState : Parcelable {

    /**
     * Загрузка идёт, [progress] - процент выполнения.
     */
    @Parcelize
    data class InProcessing(val progress: Int) : UploadState()

    /**
     * Загрузка прервана ошибкой.
     */
    @Parcelize
    data class Error(val errorMessage: String) : UploadState()
}
