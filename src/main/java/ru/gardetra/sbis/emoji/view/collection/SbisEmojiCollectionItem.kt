package ru.gardetra.sbis.emoji.view.collection

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Объект отображения эмоций в виде коллекции ячеек
 *
 * @param emojiAndCounterViewModel - Модель для отображения View эмоции
 * @param isSelected - Признак выбранного состояния
 */
data class SbisEmojiCollectionItem(
    val emojiAndCounterViewModel: SbisEmojiAndCounterViewModel,
    var isSelected: Boolean = false
)
