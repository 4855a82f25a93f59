package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Коды стран.
 *
 * @generated
 */
@Keep
data class CountryCode(
    val dummy: Unit? = null,
) {
    companion object {

        /** Россия */
        const val RUSSIA = "643"

        /** Белоруссия */
        const val BELARUS = "112"

        /** Армения */
        const val ARMENIA = "051"

        /** Казахстан */
        const val KAZAKHSTAN = "398"

        /** Киргизия */
        const val KYRGYZSTAN = "417"

        /** Абхазия */
        const val ABKHAZIA = "895"

        /** Узбекистан */
        const val UZBEKISTAN = "860"

        /** Туркмения */
        const val TURKMENISTAN = "795"

    }
}
