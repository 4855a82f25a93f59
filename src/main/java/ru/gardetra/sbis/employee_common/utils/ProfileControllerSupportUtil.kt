package ru.gardetra.sbis.employee_common.utils

import android.text.SpannableString
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

/**
 * Вспомогательные методы для работы с контактами профиля.
 */
object ProfileControllerSupportUtil {

    /**
     * Методы инициализации контакта профиля.
     * @param personUuid идентификатор профиля
     * @param type тип контакта
     * @param contactUuid идентификатор контакта
     * @param text текст контакта
     */
    fun generateNewProfileContact(personUuid: UUID, type: ProfileContactType, contactUuid: UUID?, text: String): ProfileContact {
        // Arguments are positional, so their order must match the ProfileContact constructor. A
        // null contactUuid is passed through as is, both visibility statuses start at NONE, and
        // text is wrapped as a SpannableString.
        return ProfileContact(
            contactUuid,
            personUuid, //uuid профиля
            VisibilityStatus.NONE,
            VisibilityStatus.NONE,
            type,
            SpannableString.valueOf(text),
            false,
            true,
            false,
            "",
            null)
    }

    /**
     * Получить время по UTC из календаря с учётом
     * часового пояса и летнего времени.
     *
     * @param date Дата.
     * @return Возвращает число в миллисекундах
     */
    fun getUTCTimeFromCalendar(date: Calendar): Long =
        date.timeInMillis + date[Calendar.ZONE_OFFSET] + date[Calendar.DST_OFFSET]

    /**
     * Проверка типа контакта на телефон.
     *
     * @param type тип контакта
     * @return является ли контакт телефоном
     */
    fun isPhoneType(type: ProfileContactType?): Boolean {
        // A null type, or any type other than these three, gives false.
        return type == ProfileContactType.WORK_PHONE || type == ProfileContactType.MOBILE_PHONE ||
                type == ProfileContactType.HOME_PHONE
    }
}
