/*
 * Defines packaging levels as Int constants, where ANY = -1 and UNDEFINED = 0 sit below the real
 * levels 1 to 4.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class PackageType(val dummy: Unit? = null) {

    companion object {
        const val ANY = -1

        const val UNDEFINED = 0

        /** Потребительская упаковка */
        const val CONSUMER = 1

        /** Наборная упаковка */
        const val KIT = 2

        /** Групповая упаковка */
        const val GROUP = 3

        /** Транспортная упаковка */
        const val TRANSPORT = 4
    }

}
