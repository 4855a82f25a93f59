package ru.gardetra.sbis.emoji.view.list

/**
 * Создает viewType на основе класса [EmojiListItem].
 * @param clazz тип [EmojiListItem].
 */
internal fun viewTypeOf(clazz: Class<out EmojiListItem>) = clazz.hashCode()
