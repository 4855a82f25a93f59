package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonContactModel

/**
 * Контракт, содержащий данные об изменении информации в карточке пользователя.
 */
@Keep
data class ResultContact @JvmOverloads constructor(
    /**
     * Тип контакта определяет, что за поле было изменено пользователем.
     */
    var contact: PersonContactModel = PersonContactModel()
)
