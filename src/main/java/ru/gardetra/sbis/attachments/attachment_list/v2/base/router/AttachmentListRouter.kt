package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутер списка вложений.
 */
interface AttachmentListRouter {

    /**
     * Переход на экран с информацией о записи.
     * @param detailsArgs аргументы инициализации экрана.
     */
    fun showAttachmentDetailsScreen(detailsArgs: AttachmentDetailsArgs)

    /**
     * Переход на экран с просмотром файла.
     * @param viewerSliderArgs аргументы инициализации экрана.
     */
    fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs)

    /**
     * Отобразить сообщение.
     * @param text текст сообщения.
     * @param style стиль отображения.
     */
    fun showPopupNotification(text: String, style: SbisPopupNotificationStyle)

    /**
     * Переход на экран просмотра Знаний.
     */
    fun showKnowledgeViewerScreen()
}
