package ru.gardetra.sbis.emoji.view.list

/**
 * Заглушка для эмоджи.
 */
internal data object EmojiStub : EmojiListItem
