package ru.gardetra.sbis.widget_player.widget.audio

import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Настройки виджета аудиосообщения: отступы сверху и снизу.
 */
class AudioMessageOptions(
    val marginTop: DimenRes,
    val marginBottom: DimenRes
)
