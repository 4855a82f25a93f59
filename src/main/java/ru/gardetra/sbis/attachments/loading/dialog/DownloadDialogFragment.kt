/*
 * Shows a DownloadFragment inside a container dialog. newInstance builds the dialog and gives it a
 * DownloadContentCreator holding the request, and the creator's createFragment turns that request
 * into the inner fragment. Because the creator is @Parcelize, the request travels in a Parcel with
 * it.
 */
package ru.gardetra.sbis.attachments.loading.dialog

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadFragment
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Диалог загрузки файла: показывает [DownloadFragment] и закрывается вместе с ним.
 */
internal class DownloadDialogFragment : BaseContainerDialogFragment() {

    /** Создатель содержимого диалога - фрагмента загрузки по [request]. */
    @Parcelize
    class DownloadContentCreator(private val request: DownloadRequest) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = DownloadFragment.newInstance(request)
    }

    companion object {
        /**
         * The creator is set inside apply, so the returned dialog already has it.
         */
        fun newInstance(request: DownloadRequest): DownloadDialogFragment =
            DownloadDialogFragment().apply { setContentCreator(DownloadContentCreator(request)) }
    }
}
