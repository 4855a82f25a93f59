package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.widget_player.converter.style.WidgetProperties
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Настройки отступов и размеров параграфа в котором отображается текст.
 */
class ParagraphOptions(
    /**
     * Вертикальный отступ параграфа.
     */
    val verticalMargin: DimenRes,
    /**
     * Минимальная высота параграфа.
     */
    val minHeight: DimenRes,
    /**
     * Настройки абзаца [WidgetProperties] по уровням [ParagraphLevel].
     */
    val levelOptions: Map<ParagraphLevel, WidgetProperties>,
    /**
     * Размер отступа параграфа.
     */
    val indentSize: DimenRes
)
