package ru.gardetra.sbis.emoji.view.list

/**
 * Представление кнопки "Ещё".
 */
internal data object MoreButton : EmojiListItem
