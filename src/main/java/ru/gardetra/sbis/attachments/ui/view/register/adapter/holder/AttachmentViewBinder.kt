package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel

/**
 * Контроллер элементов управления поверх содержимого элемента вложения.
 */
interface AttachmentViewBinder {

    /** Привязать вложение [attachment] с учётом ограничения видимых вложений [limitModel]. */
    fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel)

    /** Установить иконку-метку типа вложения. */
    fun setTagIcon(attachment: AttachmentRegisterModel)

    /** Показать иконку-метку, если она нужна вложению. */
    fun showTagIcon(attachment: AttachmentRegisterModel)

    /** Скрыть иконку-метку. */
    fun hideTagIcon()

    /** Показать прогресс выгрузки [progress] в процентах. */
    fun updateProgress(progress: Int)
}
