package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Делегат для обработки выбора и снятия выбора эмодзи, а также поискового запроса
 */

open class SbisEmojiPickerSelectionDelegate {
    /**
     * Callback, обрабатывающий результат после нажатия на выбор эмодзи в списке
     */
    open fun onSelected(emojiId: EmojiId){}

    /**
     * Callback, обрабатывающий результат после снятия выбора эмодзи в списке
     */
    open fun onDeselected(emojiId: EmojiId){}

    /**
     * Callback for a search request from the emoji list; its body is empty, so it does nothing.
     */
    open fun onSearch(searchString: String){}
}
