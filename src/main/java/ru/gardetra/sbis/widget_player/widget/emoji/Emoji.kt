package ru.gardetra.sbis.widget_player.widget.emoji

/**
 * Эмодзи, показываемое виджетом.
 *
 * @property char символ (строка) эмодзи.
 * @property size размер шрифта эмодзи в пикселях.
 * @property padding отступ от эмодзи до содержимого в пикселях.
 */
data class Emoji(
    val char: String,
    val size: Float,
    val padding: Int
)
