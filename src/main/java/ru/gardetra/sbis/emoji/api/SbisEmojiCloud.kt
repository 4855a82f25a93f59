/*
 * Declares the contract for a cloud of emoji with counters: callers push items through update and
 * receive taps through the delegate.
 */
package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Базовый интерфейс, описывающий облако из Эмодзи со счетчиками
 */
interface SbisEmojiCloud {
    /**
     * Nullable, so a cloud may exist with no listener attached.
     */
    var delegate: SbisEmojiCloudSelectionDelegate?

    fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int? = null,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility = SbisEmojiCloudMoreButtonVisibility.SHOW_WHEN_LIMIT_REACHED
    )

    fun setSelectedItem(selectedItemId: EmojiId)
}
