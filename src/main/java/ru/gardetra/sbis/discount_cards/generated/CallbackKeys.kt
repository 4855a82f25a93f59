/*
 * Holds the ERROR key constant for device-error callbacks; instances of the class carry no data.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class CallbackKeys(
        val dummy: Unit? = null
) {
    companion object {
        /**
         * Ошибка на устройстве
         */
        const val ERROR = "Error"
    }
}
