package ru.gardetra.sbis.widget_player.widget.video.attachment

import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Опции отображения видео.
 *
 * @property previewAspectRatio Соотношение сторон кадра превью.
 * @property maxHeight Максимально допустимая высота видео.
 */
class VideoAttachmentOptions(
    val previewAspectRatio: Float,
    val maxHeight: DimenRes
)
