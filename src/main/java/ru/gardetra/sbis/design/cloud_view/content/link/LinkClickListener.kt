package ru.gardetra.sbis.design.cloud_view.content.link

/**
 * Слушатель нажатия на ссылку в облаке сообщения.
 */
interface LinkClickListener {

    /** Нажата ссылка. */
    fun onLinkClicked()
}
