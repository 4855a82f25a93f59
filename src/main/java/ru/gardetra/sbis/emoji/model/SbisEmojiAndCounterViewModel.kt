package ru.gardetra.sbis.emoji.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Модель данных для [SbisEmojiAndCounterView].
 */
data class SbisEmojiAndCounterViewModel(
    /**
     * Модель данных эмодзи.
     */
    val emoji: SbisEmojiViewModel,
    /**
     * Отображаемый счетчик рядом с эмодзи.
     */
    val counter: Int = 0,
    /**
     * Позиция счетчика.
     */
    val counterPosition: HorizontalPosition = HorizontalPosition.RIGHT,
    /**
     * Данные коллаж для отображения в качестве аватара, заменяющего собой эмодзи.
     * По-умолчанию - null.
     */
    val collageData: List<PhotoData>? = null
) {
    /**
     * Отформатированное строковое значение счетчика.
     */
    internal val formattedCounter = FormatUtils.formatCount(counter)

    /**
     * EMPTY has counter 0, the counter on the right and no collage. formattedCounter is computed
     * in the constructor, so copy() with a new counter formats it again.
     */
    companion object {
        /**
         * Пустая модель данных.
         */
        internal val EMPTY = SbisEmojiAndCounterViewModel(emoji = SbisEmojiViewModel.EMPTY)
    }
}
