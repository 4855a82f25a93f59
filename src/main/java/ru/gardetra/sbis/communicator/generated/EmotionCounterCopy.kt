package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Счетчик эмоций
 */
@Keep
data class EmotionCounterCopy(
        /**
         * Эмоция представленная смайликом
         */
        var emoji: String = "",

        /**
         * Число совпадающих эмоций
         */
        var count: Long = 0,

        /**
         * Массив данных для генерации коллажа
         */
        var collageData: ArrayList<CollageDataCopy> = arrayListOf()
)
