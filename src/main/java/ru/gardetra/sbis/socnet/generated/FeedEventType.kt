/*
 * Lists four kinds of feed event, from default news to invitation.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Тип события ленты
 */
@Keep
enum class FeedEventType
{
    NEWS_DEFAULT,
    REPOST,
    MOTIVATION,
    INVITATION
}
