package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Константы признака необходимости фото
 */
@Keep
data class IsNeed(val dummy: Unit? = null) {

    /**
     * NOT_NEED equals 0, the default value of an unset Int.
     */
    companion object {
        /**
         * Фото не нужно
         */
        const val NOT_NEED = 0

        /**
         * Фото нужно
         */
        const val NEED = 1
    }
}
