package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/**
 * Группа смайлов
 */
@Keep
data class EmojiDescriptorGroup (
    /**
     * Название группы смайлов
     */
    var title: String = "",
    /**
     * Иконка
     */
    var icon: String = "",
    /**
     * Смайлы из группы
     */
    var emojis: ArrayList<EmojiDescriptor> = ArrayList()
) {
}
