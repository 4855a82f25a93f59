package ru.gardetra.sbis.emoji.model

import android.content.Context
import ru.gardetra.sbis.emoji.view.util.EmojiCompat

/**
 * Эмодзи, которое может использоваться как в панели категорий, так и в сетке отображения
 * @param emoji - строковое содержимое эмодзи
 * @param id - idемодзи
 */
data class SbisEmojiViewModel(
    val emoji: String,
    val id: EmojiId = EmojiId(emoji)
) {
    /**
     * Есть ли у эмоджи дефолтный системаный глиф в шрифте системы
     */
    private var hasDefaultSystemFontGlyph: Boolean? = null

    /**
     * Ленивая инициализация для определения доступности глифа в системном шрифте
     */
    internal fun hasDefaultSystemFontGlyph(context: Context): Boolean {
        // A null cache means the glyph has not been checked yet. The check runs on the first call
        // only. The cache is not a constructor property, so equals, hashCode and copy() ignore it.
        return hasDefaultSystemFontGlyph ?: EmojiCompat.getInstance(context).hasDefaultSystemFontGlyph(
            emoji
        ).also {
            hasDefaultSystemFontGlyph = it
        }
    }

    companion object {
        /**
         * Пустое эмодзи. Является безопасным в использовании, находится в хорошем состоянии
         */
        internal val EMPTY = SbisEmojiViewModel("")
    }
}
