package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Опции для [VideoMessageWidgetComponent].
 *
 * @param marginTop       Отступ до блока с видео сверху.
 * @param marginBottom    Отступ до блока с видео снизу.
 */
class VideoMessageOptions(
        val marginTop: DimenRes,
        val marginBottom: DimenRes
)
