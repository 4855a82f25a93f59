package ru.gardetra.sbis.attachments.ui.view.register.contract

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Контракт вью списка вложений.
 */
interface AttachmentsViewContract {

    /** Отключить fade-анимацию. */
    fun disableFadeAnimation()

    fun getActionListener(): AttachmentsActionListener?

    fun setActionListener(listener: AttachmentsActionListener?)

    /** Установить список вложений. */
    fun submitList(attachments: List<AttachmentRegisterModel>?)

    /** Обновить процент загрузки вложения [id]. */
    fun updateProgress(id: UUID, progress: Int)
}
