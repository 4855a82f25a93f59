package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonName

/** Представитель клиента. */
@Keep
data class RepresentativeModel(
    /** id на нашей стороне. */
    var id: UUID = UUID.randomUUID(),
    /** id на бэке. */
    var pk: Int? = null,
    /** Полное имя. */
    var fullName: String = "",
    /** Имя. */
    var name: PersonName = PersonName(),
    /** Пол. */
    var gender: GenderType? = null,
    /** Дата рождения. */
    var birthday: Date? = null,
    /** Должность. */
    var position: String = "",
    /** Является ли представитель лицом, принимающим решения. */
    var decisionMaker: Boolean = false,
    /** Комментарий. */
    var comment: String = "",
    /** Очередность. */
    var order: Long? = null,
    /** Ошибка синхронизации. */
    var syncError: String? = null,
    /** Контактные данные. */
    var contactData: ArrayList<ContactDataModel> = ArrayList(),
    /** Выделения в полях при поиске. */
    var searchHighlights: ArrayList<RepresentativeFieldHighlight> = ArrayList(),
    /** Владелец. */
    var owner: OwnerKey = OwnerKey(),
    /** UUID профиля пользователя. */
    var person: UUID? = null
)
