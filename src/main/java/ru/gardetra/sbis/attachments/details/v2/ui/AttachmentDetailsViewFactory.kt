package ru.gardetra.sbis.attachments.details.v2.ui

import android.view.View

/**
 * Фабрика для создания [AttachmentDetailsView].
 */
internal fun interface AttachmentDetailsViewFactory {

    /**
     * Создать [AttachmentDetailsView].
     *
     * @param view корневой view фрагмента.
     */
    fun create(view: View): AttachmentDetailsView
}
