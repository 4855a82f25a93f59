package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Данные об Emoji в [SbisEmojiGridAdapter].
 *
 * @param model модель Emoji и счетчика
 * @param categoryId идентификатор категории
 * @param isSelected находится ли emoji в статусе "выбрано"
 * @param isCurrentEmoji эмоджи является текущей эмоцией пользователя
 */
internal data class GridEmoji(
    val model: SbisEmojiAndCounterViewModel,
    val categoryId: String,
    var isSelected: Boolean = false,
    val isCurrentEmoji: Boolean = false
) : EmojiGridItem {

    val emojiId = model.emoji.id

    /**
     * Including categoryId keeps one emoji listed in two categories as distinct items, e.g.
     * "5_recent" and "5_all".
     */
    val id = "${emojiId}_$categoryId"

    /** @SelfDocumented */
    override fun isTheSame(other: EmojiGridItem): Boolean {
        // Items of other types give null and never match.
        return id == (other as? GridEmoji)?.id
    }
}
