package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Время
 *
 * @param hours Часы
 * @param minutes Минуты
 */
@Keep
@Parcelize
data class AdditionalFieldTimeItem(
        /**
         * Часы
         */
        var hours: Short = 0,
        /**
         * Минуты
         */
        var minutes: Short = 0,
) : Parcelable
