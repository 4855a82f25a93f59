package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Подпись состояния выгрузки вложения: процент загрузки, текст ошибки или пусто по завершении.
 */
class AttachmentLoadStateDescFactory(private val context: Context) {

    fun create(state: UploadState): String = when (state) {
        is UploadState.InProcessing ->
            "${context.getString(R.string.attachments_download_in_processing_prefix)} ${state.progress}%"
        is UploadState.Error -> state.errorMessage
        is UploadState.Completed -> ""
    }
}
