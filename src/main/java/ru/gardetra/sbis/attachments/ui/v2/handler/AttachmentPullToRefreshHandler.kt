package ru.gardetra.sbis.attachments.ui.v2.handler

/**
 * Обработчик обновления списка вложений жестом.
 */
interface AttachmentPullToRefreshHandler {

    fun onRefresh()
}
