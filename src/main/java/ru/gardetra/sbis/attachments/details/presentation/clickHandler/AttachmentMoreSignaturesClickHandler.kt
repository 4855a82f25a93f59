package ru.gardetra.sbis.attachments.details.presentation.clickHandler

/**
 * Обработчик нажатия на ссылку со всеми подписями вложения.
 */
interface AttachmentMoreSignaturesClickHandler {

    /**
     * Нажатие на ссылку со всеми подписями.
     */
    fun onMoreSignaturesClick()
}
