package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import java.util.Date
import java.util.UUID

/**
 * Модель сотрудника для представления в списке.
 */
@Keep
data class HEmployeeViewItem(
    /**
     * Внутренний идентификатор (личности)
     */
    var profileUuid: UUID = UUID(0L, 0L),
    /**
     * Ссылка на фото сотрудника
     */
    var photoUrl: String = "",
    /**
     * Модель инициалов для плейсхолдера ava.
     */
    var personDecoration: EmployeeInitials? = null,
    /**
     * Фамилия и инициалы сотрудника.
     */
    var fullName: String = "",
    /**
     * Имя сотрудника.
     */
    var name: String = "",
    /**
     * Фамилия сотрудника.
     */
    var surname: String = "",
    /**
     * Отчество сотрудника.
     */
    var patronymic: String = "",
    /**
     * Должность сотрудника
     */
    var position: String = "",
    /**
     * Помечен как руководитель.
     */
    var isChief: Boolean = false,
    /**
     * Помечен как руководитель локальной иерархии.
     */
    var isLocalChief: Boolean = false,
    /**
     * Коллекция контактной информации сотрудника
     */
    var contacts: ArrayList<PersonContactModel> = kotlin.collections.ArrayList(),
    /**
     * Дата приема
     */
    var hireDate: Date? = null,
    /**
     * Дата увольнения
     */
    var dismissalDate: Date? = null,
    /**
     * Идентификатор лица
     */
    var faceId: Long = 0,
    /**
     * Цепочка заместительства
     */
    var chainId: Long? = null,
    /**
     * Помечен как приглашенный
     */
    var isInvited: Boolean = false,
    var partner: Long = 0,
    /**
     * Id должности сотрудника
     */
    var employeePositionId: Long? = null,
    /**
     * Цветовая метка сотрудника в иерархии
     */
    var colorMark: EmployeeColorMark? = null,
    /**
     * Карта подсветок совпадений поиска
     */
    var searchHighlights: HashMap<HEmployeeViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = kotlin.collections.HashMap()
)
