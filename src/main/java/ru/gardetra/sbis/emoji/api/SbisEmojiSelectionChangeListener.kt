package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.os.Parcelable
import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Both ids are nullable, so a call may report only a new selection or only a deselection.
 */
interface SbisEmojiSelectionChangeListener : Parcelable {
    /**
     * Callback, обрабатывающий результат после нажатия на выбор эмодзи в списке
     */
    fun onSelectionChanged(
        deselectedId: EmojiId?,
        selectedId: EmojiId?,
        appContext: Context,
        handlerFinderProvider: HandlerFinderProvider
    )
}
