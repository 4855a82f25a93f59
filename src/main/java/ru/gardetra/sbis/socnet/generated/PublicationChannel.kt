/*
 * Lists publication channels; MY_WALL is the only constant here.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Канал публикации
 */
@Keep
enum class PublicationChannel
{
    MY_WALL
}
