/*
 * Exposes named Long codes for NomType flags as companion constants, while the data class itself
 * holds only a placeholder field.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class NomTypeFlags
(
    val dummy: Unit? = null,
    ) {
    // The codes run from 3 to 12 with no gaps or repeats.
    companion object {
        const val ACCOUNT_EXPIRATION = 4L
        const val AUTO_SELECTION_PARTY_BY_CODE = 12L
        const val CHECK_SERIAL_NUMBER = 8L
        const val ENVD = 5L
        const val FULL_SERIAL_ACCOUNT = 7L
        const val INPUT_EXCISE_TAX = 11L
        const val SELECTION_PARTY_BY_SERIAL = 9L
        const val SEPARATION_NAMES_ACCOUNT = 10L
        const val SERIAL_ACCOUNT = 3L
        const val WITH_PARTY = 6L
    }
}
