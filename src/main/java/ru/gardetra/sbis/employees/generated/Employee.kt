package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель записи сотрудника/подразделения в списке.
 */
@Keep
@Parcelize
data class Employee(

    /** Идентификатор сотрудника. */
    var id: UUID? = null,

    /** Имя. */
    var name: String = "",

    /** Фамилия. */
    var surname: String = "",

    /** Отчество. */
    var patronymic: String = "",

    /** Бывшая фамилия. */
    var previousSurname: String = "",

    /** Идентификатор объединяющей сущности. */
    var parent: UUID? = null,

    /** Признак - является ли запись объединяющей. */
    var isParent: Boolean = false,

    /** Уникальный идентификатор сотрудника в сайте. */
    var faceId: Long = 0,

    /** Уникальный идентификатор контрагента в сайте (лицо). */
    var partner: Long = 0,

    /** Признак - является ли сотрудник руководителем. */
    var isChief: Boolean = false,

    /** Идентификатор непосредственного руководителя. */
    var chiefId: UUID? = null,

    /** ФИО руководителя. */
    var chiefName: String? = null,

    /** Название должности. */
    var positionName: String = "",

    /** Идентификатор цепочки сотрудников к которой относится сотрудник. */
    var chainId: Long? = null,

    /** Признак - приглашен ли сотрудник в организацию. */
    var isInvited: Boolean = false,

    /** Признак - проходит ли сотрудник испытательный срок. */
    var probation: Boolean = false,

    /** Число ниже стоящих сотрудников в иерархии. */
    var employeeCount: Int? = null,

    /** Дата приема. */
    var hireDate: Date? = null,

    /** Дата увольнения. */
    var dismissalDate: Date? = null,

    /** Идентификатор профиля сотрудника. */
    var profileUuid: UUID? = null,

    /** Табельный номер. По умолчанию 0. */
    var indexNumber: Long = 0,

    /** Тип подразделения. */
    var divisionType: Int = 0,

    /** Идентификатор фото. */
    var photoId: String? = null,

    /** Есть ли доступ к данным сотрудника. */
    var hasAccess: Boolean = false,

    /** Есть ли подчиненные. */
    var hasSubfolders: Boolean = false

) : Parcelable
