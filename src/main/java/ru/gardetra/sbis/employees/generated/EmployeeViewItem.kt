package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonContactModel

/**
 * Обобщенная проекция для сотрудника
 */
@Keep
data class EmployeeViewItem (
    /**
     * Идентификатор сотрудника
     */
    var id: UUID = UUID(0L, 0L),
    /**
     * Идентификатор профиля сотрудника
     */
    var profileUuid: UUID = UUID(0L, 0L),
    /**
     * Ссылка на аватар сотрудника
     */
    var photoUrl: String = "",
    /**
     * Данные декоратора
     */
    var personDecoration: EmployeeInitials? = null,
    /**
     * Полное имя: Фамилия Имя Отчество
     */
    var fullName: String = "",
    /**
     * Имя
     */
    var firstName: String = "",
    /**
     * Фамилия
     */
    var surname: String = "",
    /**
     * Отчество
     */
    var patronymic: String = "",
    /**
     * Id руководителя
     */
    var parent: UUID? = null,
    /**
     * Описание должности
     */
    var position: String = "",
    /**
     * Является руководителем
     */
    var isChief: Boolean = false,
    /**
     * Подсвечиваемые символы для поиска.
     */
    var highlight: ArrayList<Int> = ArrayList(),
    /**
     * Список с контактами сотрудника
     */
    var contacts: ArrayList<PersonContactModel> = ArrayList(),
    /**
     * Находится ли сотрудник в испытательном сроке
     */
    var probation: Boolean = false,
    /**
     * Дата приема
     */
    var hireDate: Date? = null,
    /**
     * Дата увольнения
     */
    var dismissalDate: Date? = null,
    /**
     * Идентификатор лица сотрудника
     */
    var faceId: Long = 0L,
    /**
     * Идентификатор цепочки
     */
    var chainId: Long? = null,
    /**
     * Приглашен ли сотрудник
     */
    var isInvited: Boolean = false
)
