/*
 * Builds each emoji view from a Context and fills it from its model right away, so the returned
 * view needs no separate update call before it is added to a layout.
 */
package ru.gardetra.sbis.emoji.api

import android.content.Context
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.SbisEmojiCloudView
import ru.gardetra.sbis.emoji.view.SbisEmojiView

/**
 * Фабрика, создающая вью Эмодзи
 */
object SbisEmojiViewsFactory {
    /**
     * Опциональный параметр [isSelected] определяет, выбрана или нет вьюха.
     */
    fun createEmojiAndCounterView(
        context: Context,
        item: SbisEmojiAndCounterViewModel,
        isSelected: Boolean = false
    ): SbisEmojiAndCounterView =
        SbisEmojiAndCounterView(context).apply {
            // The item is applied first, then the selection flag, which defaults to unselected.
            update(item)
            setSelected(isSelected)
        }

    fun createEmojiCloud(
        context: Context,
        items: List<SbisEmojiAndCounterViewModel>,
        limitCount: Int? = null,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility =
            SbisEmojiCloudMoreButtonVisibility.SHOW_WHEN_LIMIT_REACHED
    ): SbisEmojiCloudView =
        SbisEmojiCloudView(context).apply {
            // All three arguments go straight to update; a null limitCount is passed through
            // unchanged, leaving its meaning to the cloud view.
            update(items, limitCount, moreButtonVisibility)
        }

    fun createBaseEmojiView(
        context: Context,
        item: SbisEmojiViewModel
    ): SbisEmojiView = SbisEmojiView(context).apply {
        update(item)
    }
}
