/*
 * Enumerates profile contact types, each with an optional icon. OTHER has none, and PHONE and
 * WORK_PHONE share the same phone icon. isPhoneType groups the four phone types. getControllerType
 * maps by constant name, so a constant the controller enum lacks throws IllegalArgumentException.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Тип контакта профиля.
 *
 * @property icon иконка контакта
 */
enum class ContactType(val icon: SbisMobileIcon.Icon?) {
    /**
     * The only type with a null icon, so code that draws icons has to handle null here.
     */
    OTHER(null),
    PHONE(SbisMobileIcon.Icon.smi_phone),
    WORK_PHONE(SbisMobileIcon.Icon.smi_phone),
    MOBILE_PHONE(SbisMobileIcon.Icon.smi_PhoneCell1),
    HOME_PHONE(SbisMobileIcon.Icon.smi_HomeTelephone),
    EMAIL(SbisMobileIcon.Icon.smi_Email),
    SKYPE(SbisMobileIcon.Icon.smi_skype),
    TELEGRAM(SbisMobileIcon.Icon.smi_Telegram),
    INSTAGRAM(SbisMobileIcon.Icon.smi_Instagram),
    ODNOKLASSNIKI(SbisMobileIcon.Icon.smi_odnoklassniki),
    VK(SbisMobileIcon.Icon.smi_vkontakte),
    FACEBOOK(SbisMobileIcon.Icon.smi_facebook),
    TWITTER(SbisMobileIcon.Icon.smi_twitter),
    LINKEDIN(SbisMobileIcon.Icon.smi_linkedin);

    /** Телефонный ли это контакт. */
    val isPhoneType: Boolean
        get() = this == PHONE || this == WORK_PHONE || this == MOBILE_PHONE || this == HOME_PHONE

    /** Тип контакта контроллера (одноимённый). */
    fun getControllerType(): PersonContactType = PersonContactType.valueOf(name)
}
