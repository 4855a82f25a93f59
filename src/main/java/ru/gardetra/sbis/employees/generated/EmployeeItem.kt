package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonContactModel

/** Модель сотрудника */
@Parcelize
@Keep
data class EmployeeItem(

        /** Идентификатор */
        var id: UUID,

        /** Идентификатор профиля */
        var profileUuid: UUID,

        /** Url Фото */
        var photoUrl: String = "",

        /** Декорация плейсхолдера */
        var personDecoration: EmployeeInitials? = null,

        /** Идентификатор фото */
        var photoId: String = "",

        /** Отображаемое имя */
        var name: String = "",

        /** Имя */
        var firstName: String = "",

        /** Фамилия */
        var surname: String = "",

        /** Отчество */
        var patronymic: String = "",

        /** Идентификатор структуры отдела, в котором работает сотрудник */
        var parent: UUID? = null,

        /** Позиция */
        var position: String = "",

        /** Идентификатор организации */
        var organization: Long? = null,

        /** Признак руководителя */
        var isChief: Boolean = false,

        /** Позиция вхождения поискового захроса в имя */
        var highlight: ArrayList<Int> = arrayListOf(),

        /** Контактные данные */
        var contacts: ArrayList<PersonContactModel> = arrayListOf(),

        /** На испытательном сроке */
        var probation: Boolean = false,

        /** Дата приема на работу */
        var hireDate: Date? = null,

        /** Дата увольнения с работы */
        var dismissalDate: Date? = null,

        /** Идентификатор лица сотрудника */
        var faceId: Long = 0L,

        /** Идентификатор цепочки отношений */
        var chainId: Long? = null,

        /** Флаг что сотрудник приглашен */
        var isInvited: Boolean = false

) : Parcelable
