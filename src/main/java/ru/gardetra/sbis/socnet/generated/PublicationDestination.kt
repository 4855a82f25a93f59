/*
 * Lists publication destinations; MY_WALL is the only constant here.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Место публикации
 */
@Keep
enum class PublicationDestination
{
    MY_WALL
}
