package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Реакции пользователей на отзыв.
 * @property likes количество лайков
 * @property dislikes количество дизлайков
 * @property myReaction реакция текущего пользователя
 */
@Keep
data class UserReactions(
    var likes: Int = 0,
    var dislikes: Int = 0,
    var myReaction: UserReaction = UserReaction.NONE,
)
