package ru.gardetra.sbis.attachments.details.v2.ui

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Строка экрана деталей вложения.
 */
internal typealias AttachmentDetailsBaseViewModel = UiListItem
