package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Also kept from shrinking and renaming. A default instance has zero counts and myEmotion NONE,
 * meaning no reactions. id stays null until it is set.
 */
@Keep
data class Rating (
    /** UUID, задаваемый при создании рейтинга, связывает рейтинг с объектом, на который ставится оценка. */
    var id: UUID? = null,

    /** Эмоция, которую оставил текущий пользователь на рейтинг. */
    var myEmotion: EmotionType = EmotionType.NONE,

    /** Количество просмотров рейтинга. */
    var view: Int = 0,

    /** Количество людей, которые лайкнули. */
    var like: Int = 0,

    /** Количество людей, которые посмеялись. */
    var laugh: Int = 0,

    /** Количество людей, которые были шокированы. */
    var shocked: Int = 0,

    /** Количество людей, которые разозлились. */
    var angry: Int = 0,

    /** Количество людей, которые поставили дизлайк. */
    var dislike: Int = 0
)
