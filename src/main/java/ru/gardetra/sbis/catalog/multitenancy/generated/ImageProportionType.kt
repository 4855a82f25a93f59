/*
 * Image aspect ratios: square, 4:3 and 16:9.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Пропорции изображения.
 */
@Keep
enum class ImageProportionType {
    P_1_1,
    P_4_3,
    P_16_9
}
