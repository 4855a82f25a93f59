package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Контактная информация профиля
 *
 * @property uuid               идентификатор контакта
 * @property personUUID         идентификатор пользователя
 * @property visibility         статус видимости контакта для пользователя
 * @property info               значение контактной информации
 * @property verified           признак верифицированности контакта
 * @property minVisibility      минимальный статус видимости, доступный пользователю для данной контактной информации
 * @property editable           признак возможности редактирования
 * @property personal           признак персональности контакта
 * @property boundMessengers    признаки привязки различных мессенджеров, в строковом виде через разделитель
 */
@Parcelize
data class Contact(
    val uuid: UUID?,
    val personUUID: UUID?,
    var visibility: VisibilityStatus,
    var minVisibility: VisibilityStatus,
    val type: ContactType,
    var info: CharSequence,
    val verified: Boolean,
    var editable: Boolean,
    val personal: Boolean,
    val boundMessengers: String,
    val account: Int? = null
): Parcelable {

    /**
     * Read from the type on each access, and null when the type defines no icon.
     */
    val icon: SbisMobileIcon.Icon?
        get() = type.icon

    val isMobilePhone: Boolean
        get() = type == ContactType.MOBILE_PHONE

    /**
     * True only for work phones not marked personal. A personal work phone gives false.
     */
    val isNotPersonalWorkPhone: Boolean
        get() = type == ContactType.WORK_PHONE && !personal

    val isPhoneType: Boolean
        get() = type.isPhoneType

    val isEmail: Boolean
        get() = type == ContactType.EMAIL

    val isVerified: Boolean
        get() = verified

    /**
     * Checks for equality only, so any other minimum visibility level gives false.
     */
    val isMinVisibilityForColleagues: Boolean
        get() = minVisibility == VisibilityStatus.FOR_COLLEAGUES

    /**
     * Case-sensitive substring check on the delimited string. Any entry that contains "viber"
     * counts, and an empty string gives false.
     */
    val isViberBound: Boolean
        get() = boundMessengers.contains(other = VIBER)

    val isWhatsAppBound: Boolean
        get() = boundMessengers.contains(other = WHATS_APP)

    val isTelegramBound: Boolean
        get() = boundMessengers.contains(other = TELEGRAM)

    /** Конвертация в [VerificationContact]. */
    fun toVerificationContact() = VerificationContact(
        type = if (isEmail) ConfirmationType.EMAIL else ConfirmationType.CALL,
        contact = info.toString(),
        personUuid = personUUID?.toString()
    )

    /**
     * Marker values searched for inside boundMessengers. They are private, so callers go through
     * the isXxxBound properties.
     */
    private companion object {
        @Deprecated("Получать и использовать как фичу-тогглы")
        const val VIBER = "viber"
        @Deprecated("Получать и использовать как фичу-тогглы")
        const val WHATS_APP = "whatsapp"
        @Deprecated("Получать и использовать как фичу-тогглы")
        const val TELEGRAM = "telegram"
    }
}
