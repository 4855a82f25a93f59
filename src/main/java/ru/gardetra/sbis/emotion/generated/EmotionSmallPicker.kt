package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/**
 * Отфильтрованные данные об эмоциях под подходящим под переданный фильтр объектом
 *
 * @property objectId сквозной идентификатор объекта.
 * @property selected выбранный эмоцией объект.
 * @property emotions отсортированные для отображения в коллаже эмоции под объектом.
 * @property hasMoreEmotions признак того, что для объекта имеются ещё эмоции, не попавших в результат.
 *
 */
@Keep
data class EmotionSmallPicker(
        var objectId: java.util.UUID,
        var selected: String = "",
        var emotions: ArrayList<ru.gardetra.sbis.emotion.generated.EmotionCounter> = arrayListOf(),
        var hasMoreEmotions: Boolean = false
)
