/*
 * Holds a frame's reported state: add and modifier/characteristic flags, quantity, and a total
 * price that may be null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class FrameState (
    var canAdd: Boolean = false,
    var withModifiers: Boolean = false,
    var needModifiers: Boolean = false,
    var withCharacteristic: Boolean = false,
    var needCharacteristic: Boolean = false,
    var quantity: Double = 0.0,
    var totalPrice: Double? = null
)
