/*
 * Image placement: four sides plus two fit variants.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Положение изображения.
 */
@Keep
enum class ImagePositionType {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    LEFT_FIT,
    RIGHT_FIT
}
