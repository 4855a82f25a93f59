package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Интерфейс-делегат для обработки тапов по элементам, а также кнопке раскрытия списка в [SbisEmojiCloud].
 */
interface SbisEmojiCloudSelectionDelegate {
    /**
     * Callback, обрабатывающий результат после нажатия на выбор эмодзи в списке
     */
    fun onSelectionChanged(
        deselectedId: EmojiId?,
        selectedId: EmojiId?,
    ) {}

    /**
     * Called on a tap of the "show all" button; its empty default makes overriding optional.
     */
    fun onMoreClicked() {}
}
