package ru.gardetra.sbis.emoji.view.list

/**
 * Представление элементов списка эмоджи.
 */
internal sealed interface EmojiListItem
