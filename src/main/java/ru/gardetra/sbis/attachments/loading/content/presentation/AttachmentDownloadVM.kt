package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource

/**
 * Модель экрана загрузки файла.
 *
 * @property name имя файла
 * @property stateDesc описание хода загрузки
 * @property isInProgress загрузка идёт
 * @property previewSources источники превью файла
 */
data class AttachmentDownloadVM(
    val name: String,
    val stateDesc: String,
    val isInProgress: Boolean,
    val previewSources: List<AttachmentPreviewSource> = emptyList()
)
