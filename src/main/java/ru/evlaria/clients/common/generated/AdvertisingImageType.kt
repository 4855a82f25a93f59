/*
 * Where an advertising image goes: one side, thumbnail or full screen.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class AdvertisingImageType {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    THUMB,
    FULL_SCREEN
}
