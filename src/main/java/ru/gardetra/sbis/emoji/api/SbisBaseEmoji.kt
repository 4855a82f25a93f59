package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Базовый интерфейс, описывающий простейшее Эмодзи, которое можно установить и использовать как обычную вью
 */
interface SbisBaseEmoji {
    /** Устанавливаем размер Эмодзи **/
    fun setSize(size: IconSize)

    /** Отображает [item] **/
    fun update(item: SbisEmojiViewModel)
}
