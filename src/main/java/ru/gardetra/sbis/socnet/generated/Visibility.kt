/*
 * Channel visibility enum whose only constant is PUBLIC, so it holds one value.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Видимость канала
 */
@Keep
enum class Visibility
{
    PUBLIC
}
