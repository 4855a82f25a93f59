package ru.gardetra.sbis.attachments.loading.decl.presentation

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагментов загрузки файла.
 */
interface DownloadFragmentFactory : Feature {

    /** Диалог, загружающий файл по [request] и показывающий ход загрузки. */
    fun createDownloadDialogFragment(request: DownloadRequest): DialogFragment
}
