/*
 * Title placement options, default or on the image; @Keep preserves them from shrinking.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Положение заголовка.
 */
@Keep
enum class TitlePositionType {
    DEFAULT,
    ON_IMAGE
}
