package ru.gardetra.sbis.emoji.view.list

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Эмоджи с информацией о количестве реакций.
 *
 * @property model модель эмоджи.
 * @property isSelected выбран ли эмоджи.
 */
internal data class EmojiWithCounter(
    val model: SbisEmojiAndCounterViewModel,
    var isSelected: Boolean = false
) : EmojiListItem {

    /** @SelfDocumented */
    val id: EmojiId
        get() = model.emoji.id
}
