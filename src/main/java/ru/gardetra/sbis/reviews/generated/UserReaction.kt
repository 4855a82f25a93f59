package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Реакция пользователя на отзыв.
 */
@Keep
enum class UserReaction {
    NONE,
    LIKE,
    DISLIKE
}
