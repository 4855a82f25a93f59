package ru.gardetra.sbis.emoji.api

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Базовый интерфейс, описывающий Эмодзи плюс счетчик (или его имитация), которые можно установить и использовать как обычную вью
 */
interface SbisEmojiAndCounter {
    /** Отображает [item] **/
    fun update(item: SbisEmojiAndCounterViewModel)

    /** Устанавливает размер Эмодзи **/
    fun setEmojiSize(size: IconSize)

    /** Устанавливает размер счетчика **/
    fun setCounterSize(size: FontSize)

    /** Устанавливает цвет фона под эмодзи. **/
    fun setCustomBackgroundColor(@ColorInt backgroundColor: Int)

    /**
     * Устанавливает, выделена ли вьюха или нет
     */
    fun setSelected(isSelected: Boolean)
}
