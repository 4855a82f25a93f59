package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Диапазон дат
 *
 * @param begin Дата начала
 * @param end Дата окончания
 */
@Keep
@Parcelize
data class AdditionalFieldDaterangeItem(
        /**
         * Дата начала
         */
        var begin: Date,
        /**
         * Дата окончания
         */
        var end: Date,
) : Parcelable
