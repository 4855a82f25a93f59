package ru.gardetra.sbis.attachments.ui.view.attachmentselection

/** Вложение в списке выбора вложений. */
typealias CheckableAttachmentRegisterModel =
    ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel

/** Слушатель нажатий на вложения списка выбора. */
typealias CheckableAttachmentClickListener =
    ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
