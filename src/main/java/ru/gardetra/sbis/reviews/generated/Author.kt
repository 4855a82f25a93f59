package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Автор записи (отзыва или ответа).
 * @property uuid идентификатор автора
 * @property photoUrl ссылка на фото автора
 * @property name имя автора
 */
@Keep
data class Author(
    var uuid: UUID? = null,
    var photoUrl: String? = null,
    var name: String = "",
)
