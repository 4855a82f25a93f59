package ru.gardetra.sbis.attachments.ui.v2.handler

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Обработчик нажатий на загружаемый файл.
 */
interface UploadFileClickHandler {

    /** Повторить загрузку файла. */
    fun onUploadFileRestartBtnClick(model: AttachmentModel)

    /** Закрыть загружаемый файл: отменить загрузку. */
    fun onUploadFileCloseBtnClick(model: AttachmentModel)
}
