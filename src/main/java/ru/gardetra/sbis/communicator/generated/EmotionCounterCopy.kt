package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Счетчик эмоций
 */
@Keep
@Parcelize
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
) : Parcelable
