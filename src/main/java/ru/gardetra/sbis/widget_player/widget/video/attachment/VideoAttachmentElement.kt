package ru.gardetra.sbis.widget_player.widget.video.attachment

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент для отображения видео-вложения.
 *
 * @param attachmentVM VM, содержащая информацию о видео.
 */
class VideoAttachmentElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val attachmentVM: AttachmentVM?
) : WidgetElement(tag, attributes, resources)
