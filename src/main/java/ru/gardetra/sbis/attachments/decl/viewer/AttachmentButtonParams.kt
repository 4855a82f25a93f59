package ru.gardetra.sbis.attachments.decl.viewer

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer

/**
 * Плавающие кнопки просмотрщика вложения.
 */
object AttachmentButtonParams {

    /** Кнопка «Поделиться». */
    val shareButton = ButtonsContainer.Button.Params(icon = SbisMobileIcon.Icon.smi_share)
}
