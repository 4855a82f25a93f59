/*
 * Image shape modes: none, rectangle or circle.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Режим отображения изображения.
 */
@Keep
enum class ImageViewModeType {
    NONE,
    RECTANGLE,
    CIRCLE
}
