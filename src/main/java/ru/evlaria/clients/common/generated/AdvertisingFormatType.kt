/*
 * Eight shapes for an ad: rectangle, corners, tetragon, waves or gradients.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class AdvertisingFormatType {
    RECTANGLE,
    TOP_CORNER,
    BOTTOM_CORNER,
    IRREGULAR_TETRAGON,
    WAVE_1,
    WAVE_2,
    GRADIENT_HORIZONTAL,
    GRADIENT_VERTICAL
}
