package ru.gardetra.sbis.attachments.attachment_link.ui

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Экран ссылки на вложение.
 */
interface AttachmentLinkView {

    /** Показать ошибку действия [errorMessage]. */
    fun showError(errorMessage: String)

    /** Показать ошибку загрузки ссылки [message]. */
    fun showLoadingError(message: String)

    /** Показать или скрыть загрузку. */
    fun showLoadingProcess(show: Boolean)

    /** Показать ссылку [data]. */
    fun displayData(data: AttachmentLinkVM)

    /** Скрыть ссылку. */
    fun clearData()

    /** Показать заглушку [data] или скрыть её, если null. */
    fun updateEmptyView(data: StubViewContent?)
}
