package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Единица измерения по её коду ОКЕИ.
 */
@Parcelize
data class MeasureUnit(val code: String) : Parcelable {

    companion object {

        /** Коды ОКЕИ весовых единиц: грамм, килограмм, тонна. */
        private val WEIGHT_CODES = setOf("163", "166", "168")

        /** Является ли код кодом весовой единицы. */
        val String.isWeightMeasureUnit: Boolean
            get() = this in WEIGHT_CODES
    }
}
