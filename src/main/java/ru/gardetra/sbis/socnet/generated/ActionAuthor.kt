package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Автор действия над сущностью.
 */
@Keep
data class ActionAuthor (
        /**
     * Идентификатор пользователя, выполнившего действие
     */
    var personUuid: UUID,
        /**
     * URL аватара пользователя.
     */
    var photoUrl: String = "",
        /**
     * Декорация аватара пользователя.
     */
    var photoDecoration: PersonDecoration? = null,
        /**
     * Идентификатор фото пользователя.
     */
    var photoId: String = "",
        /**
     * ФИО пользователя.
     */
    var name: String = "",
        /**
     * Должность пользователя
     */
    var position: String? = null,
        /**
     * Комментарий
     */
    var comment: String? = null,
        /**
     * Якорь автора действия.
     */
    var anchor: ActionAuthorAnchor = ActionAuthorAnchor()
)
