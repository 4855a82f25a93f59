package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Данные для построения вью реакций.
 * @see reactions - список реакций
 * @see selected - выбор реакции
 */
data class CloudViewReactionsData(
    val reactions: List<SbisEmojiAndCounterViewModel>,
    val selected: EmojiId? = null
)
