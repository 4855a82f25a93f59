package ru.obnera.models.model.company_courses

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Курс для записи: цена, поля анкеты участника, режим учёта, платность и учебные группы.
 */
@Parcelize
data class CourseDetails(
    val id: UUID,
    val title: String,
    val clientId: Int,
    val price: BigDecimal,
    val registrationFields: List<CourseRegistrationField>,
    val accountingMode: CourseAccountingMode,
    val paymentRequired: CoursePayment,
    val groups: List<StudyGroupDetails>
) : Parcelable {

    companion object {

        /** Заглушка: курс не загружен. */
        @JvmStatic
        fun stub() = CourseDetails(
            UUIDUtils.NIL_UUID, "", 0, BigDecimal.ZERO, emptyList(),
            CourseAccountingMode.PERSONAL, CoursePayment.REQUIRED, emptyList()
        )
    }
}

/** Курс с персональным учётом: каждый участник записывается своей анкетой. */
val CourseDetails.isPersonalCourse: Boolean
    get() = accountingMode == CourseAccountingMode.PERSONAL

/** Курс без оплаты. */
val CourseDetails.isWithoutPayment: Boolean
    get() = paymentRequired == CoursePayment.NOT_REQUIRED

/**
 * Учебная группа курса; [isUnlimitedSeatsCount] - число мест не ограничено.
 */
@Parcelize
data class StudyGroupDetails(
    val uuid: UUID,
    val title: String,
    val teacherName: String,
    val startDate: Date?,
    val endDate: Date?,
    val price: BigDecimal,
    val freeSeats: Int,
    val isUnlimitedSeatsCount: Boolean
) : Parcelable {

    companion object {

        /** Заглушка: группа не выбрана. */
        @JvmStatic
        fun stub() = StudyGroupDetails(UUIDUtils.NIL_UUID, "", "", null, null, BigDecimal.ZERO, 0, true)
    }
}

/**
 * Поле анкеты участника курса: [data] - введённое значение, [isLocked] - изменить нельзя,
 * [validationError] - ошибка проверки введённого значения, null - без ошибки.
 */
@Parcelize
data class CourseRegistrationField(
    val name: String,
    val required: Boolean,
    val type: CourseRegistrationFieldType,
    val data: String = "",
    val isLocked: Boolean = false,
    val validationError: ValidError? = null
) : Parcelable

/** Вид поля анкеты участника курса. */
enum class CourseRegistrationFieldType {
    LASTNAME,
    FIRSTNAME,
    PATRONYMIC,
    PHONE,
    EMAIL,
    CITY,
    COMPANY,
    COMPANY_INN,
    POSITION
}

/** ФИО и телефон участника, уже записанного ранее, менять нельзя. */
fun CourseRegistrationFieldType.isUnchangeableField(): Boolean = when (this) {
    CourseRegistrationFieldType.LASTNAME,
    CourseRegistrationFieldType.FIRSTNAME,
    CourseRegistrationFieldType.PATRONYMIC,
    CourseRegistrationFieldType.PHONE -> true
    else -> false
}

/** Значение поля анкеты из данных участника [person]. */
fun CourseRegistrationField.getPersonInfoByType(person: PersonRegistrationInfo): String = when (type) {
    CourseRegistrationFieldType.LASTNAME -> person.lastName
    CourseRegistrationFieldType.FIRSTNAME -> person.firstName
    CourseRegistrationFieldType.PATRONYMIC -> person.patronymic
    CourseRegistrationFieldType.PHONE -> person.phone
    CourseRegistrationFieldType.EMAIL -> person.email
    CourseRegistrationFieldType.CITY -> person.city
    CourseRegistrationFieldType.COMPANY -> person.company
    CourseRegistrationFieldType.COMPANY_INN -> person.companyInn
    CourseRegistrationFieldType.POSITION -> person.position
}

fun ru.evlaria.clients.common.generated.CourseDetails.map(): CourseDetails = CourseDetails(
    id,
    title,
    clientId,
    price,
    registrationInfo.fields.map {
        CourseRegistrationField(it.name, it.required, CourseRegistrationFieldType.valueOf(it.type.name))
    },
    CourseAccountingMode.valueOf(accountingMode.name),
    CoursePayment.valueOf(paymentRequired.name),
    groups.map { it.map() }
)

fun ru.evlaria.clients.common.generated.StudyGroupDetails.map(): StudyGroupDetails = StudyGroupDetails(
    uuid,
    title.orEmpty(),
    teacherName.orEmpty(),
    startDate,
    endDate,
    price,
    freeSeats ?: 0,
    totalSeats == null
)
