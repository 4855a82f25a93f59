/*
 * Image fitting modes: none, contain or cover.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Вписывание изображения.
 */
@Keep
enum class ImageFitType {
    NONE,
    CONTAIN,
    COVER
}
