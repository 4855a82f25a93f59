package ru.gardetra.sbis.emoji.model

/**
 * Категория эмодзи
 * @param id - уникальный идентификатор категории
 * @param title - отображаемый заголовок категории
 * @param icon - иконка, представляющая категорию
 * @param emojis - список эмодзи для отображения
 */
data class SbisEmojiCategoryViewModel(
    val id: String,
    val title: String,
    val icon: String,
    val emojis: List<SbisEmojiViewModel>
)
