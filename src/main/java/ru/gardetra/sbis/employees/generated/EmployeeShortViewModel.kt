package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Only profileUuid and privatePerson must be supplied. Name parts and photoUrl default to empty
 * strings, and the remaining fields default to null.
 */
@Keep
data class EmployeeShortViewModel(
    //основной ид
    var profileUuid: UUID,
    //локальный ид сотрудника
    var privatePerson: Long,

    var name: String = "",

    var surname: String = "",

    var patronymic: String = "",

    //название подразделения
    var departmantName: String? = null,

    var positionName: String? = null,

    //ссылка на фото
    var photoUrl: String = "",

    //ид фото для определения аватара
    var photoUuid: UUID? = null,

    //декорация аватара
    var personDecoration: PersonDecoration? = null
)
