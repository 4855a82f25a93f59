package ru.gardetra.sbis.emoji.internal_view.emoji_grid

/**
 * Абстрактный item в emoji-grid.
 *
 */
internal interface EmojiGridItem {

    /**
     * Проверка на принадлежность к одному и тому же объекту.
     *
     * @param other Другой item
     * @return true в случае, если item'ы изображают одну и ту же сущность
     *
     */
    fun isTheSame(other: EmojiGridItem): Boolean

}
