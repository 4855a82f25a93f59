package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Классификация видов упаковок
 */
@Keep
data class PackageType(val dummy: Unit? = null) {

    /**
     * UNDEFINED is 0, the Int default, while ANY is -1, a separate value, so the two never
     * coincide.
     */
    companion object {
        /**
         * Тип не определен
         */
        const val UNDEFINED = 0

        /**
         * Потребительская упаковка
         */
        const val CONSUMER = 1

        /**
         * Наборная упаковка
         */
        const val KIT = 2

        /**
         * Групповая упаковка
         */
        const val GROUP = 3

        /**
         * Транспортная упаковка
         */
        const val TRANSPORT = 4

        /**
         * Любой тип
         */
        const val ANY = -1
    }
}
