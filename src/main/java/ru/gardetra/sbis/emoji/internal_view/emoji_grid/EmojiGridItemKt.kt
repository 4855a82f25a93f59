@file:JvmName("EmojiGridItemKt")

package ru.gardetra.sbis.emoji.internal_view.emoji_grid

/**
 * Получение view type для RecyclerView.Adapter emoji_grid'а.
 *
 */
internal fun Class<out EmojiGridItem>.viewTypeOf(): Int {
    // This is the class's identity hash, so it is stable only within one process run.
    return hashCode()
}
