/*
 * Gives why a news item is unavailable: none, deleted, another account, unpublished.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Причина недоступности новости
 */
@Keep
enum class ReasonOfUnavailability
{
    NONE,
    DELETED,
    OTHER_ACCOUNT,
    UNPUBLISHED
}
