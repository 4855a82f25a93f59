package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Запись в реестре
 */
@Keep
data class GeneralSelectionInt (
    /**
     * Идентификатор
     */
    var id: Int = 0,
    /**
     * Заголовок записи
     */
    var title: String = "",
    /**
     * Дополнительная инфромация по записи
     */
    var subtitle: String? = null,
    /**
     * Признак группы
     */
    var isFolder: Boolean = false,
    /**
     * Фото документа (лого организации)
     */
    var photoUrl: String? = null,
    /**
     * Форматированное имя получателя
     */
    var name: PersonName? = null
) {
}
