package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель информации о сотруднике.
 */
@Keep
data class PersonModel(

    /** Уникальный ID персоны. */
    var uuid: UUID = UUID(0, 0),

    /** ID лица в локальной БД. */
    var localFace: Long? = null,

    /** Имя сотрудника. */
    var name: String = "",

    /** Фамилия сотрудника. */
    var surname: String = "",

    /** Предыдущая фамилия сотрудника. */
    var previousSurname: String? = null,

    /** Отчество сотрудника. */
    var patronymic: String? = null,

    /** Ссылка на фотографию сотрудника. */
    var photoUri: String? = null,

    /** Пол сотрудника. */
    var gender: Gender = Gender.UNKNOWN,

    /** Доступ к карточке сотрудника. */
    var hasAccess: Boolean = false,

    /** Является ли персона физическим лицом. */
    var isPhysic: Boolean = false,

    /** Является ли персона роботом. */
    var isRobot: Boolean = false,

    /** Является ли персона сотрудником. */
    var isEmployee: Boolean = false,

    /** Дата увольнения (если поле не пусто, то сотрудник уволен). */
    var fireDate: Long? = null,

    /** Сотрудник стороннего контрагента. */
    var isThirdPartyEmployee: Boolean = false
)
