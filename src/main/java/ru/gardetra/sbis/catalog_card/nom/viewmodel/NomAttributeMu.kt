package ru.gardetra.sbis.catalog_card.nom.viewmodel

import android.content.Context
import android.os.Parcelable
import androidx.annotation.PluralsRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.R

/**
 * Единица измерения числового атрибута номенклатуры.
 *
 * @property precision число знаков после запятой при показе значения
 */
sealed class NomAttributeMu(val precision: UInt) : Parcelable {

    /** Строка единицы измерения для [value]; пустая, если единицы нет. */
    open fun getMUString(value: Double, context: Context): String = ""

    /** Без единицы измерения. */
    @Parcelize
    object None : NomAttributeMu(2u)

    /** Единица с формами множественного числа [plurals]. */
    sealed class Plural(@PluralsRes private val plurals: Int) : NomAttributeMu(0u) {
        override fun getMUString(value: Double, context: Context): String =
            " " + context.resources.getQuantityString(plurals, value.toInt())
    }

    @Parcelize
    object Years : Plural(R.plurals.catalog_card_mu_years)

    @Parcelize
    object Months : Plural(R.plurals.catalog_card_mu_months)

    @Parcelize
    object Days : Plural(R.plurals.catalog_card_mu_days)

    @Parcelize
    object Hours : Plural(R.plurals.catalog_card_mu_hours)

    /** Единица, заданная текстом [text]. */
    @Parcelize
    data class Custom(val text: String) : NomAttributeMu(0u) {
        override fun getMUString(value: Double, context: Context): String =
            if (text.isEmpty()) "" else " $text"
    }
}
