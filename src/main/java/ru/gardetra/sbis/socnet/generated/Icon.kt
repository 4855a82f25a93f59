/*
 * Holds a single action icon constant, FAVORITE_SELECTED, kept by @Keep.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Иконка действия
 */
@Keep
enum class Icon
{
    FAVORITE_SELECTED
}
