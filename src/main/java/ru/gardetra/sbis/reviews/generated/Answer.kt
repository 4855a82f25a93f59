package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Объект ответа на отзыв
 * @property personUuid идентификатор автора ответа на отзыв
 * @property executorFirstName имя автора ответа на отзыв
 * @property executorLastName фамилия автора ответа на отзыв
 * @property personPhotoUrl ссылка на фото автора
 * @property date дата публикации ответа
 * @property text текст ответа
 * @property isRead признак прочитанности ответа
 */
@Keep
data class Answer(
    var personUuid: UUID? = null,
    var executorFirstName: String = "",
    var executorLastName: String = "",
    var personPhotoUrl: String? = null,
    var date: Date = Date(),
    var text: String = "",
    var isRead: Boolean = false,
)
