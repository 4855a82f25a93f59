package ru.gardetra.sbis.emoji.api

/**
 * Enum для управления видимостью кнопки "показать все"
 * [HIDDEN] кнопка всегда скрыта
 * [VISIBLE] кнопка всегда видна
 * [SHOW_WHEN_LIMIT_REACHED] кнопка видна, если достигнут лимит отображаемых элементов
 */
enum class SbisEmojiCloudMoreButtonVisibility {
    HIDDEN,
    VISIBLE,
    /**
     * Default in SbisEmojiCloud.update and SbisEmojiViewsFactory.createEmojiCloud.
     */
    SHOW_WHEN_LIMIT_REACHED
}
