package ru.gardetra.sbis.my_profile.features.contacts.store

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.my_profile.R

/**
 * Типы допустимых контактов в профиле пользователя.
 *
 * @param titleRes Текстовое представление типа контакта.
 * @param icon Иконка для типа контакта.
 * @param contactType Тип контакта в enum'е [ContactType].
 */
enum class MyProfileContactType(
    @StringRes val titleRes: Int,
    val icon: SbisMobileIcon.Icon,
    val contactType: ContactType
) {

    /**
     * Рабочий телефон.
     */
    WORK_PHOHE(
        titleRes = R.string.my_profile_contact_work_phone,
        icon = SbisMobileIcon.Icon.smi_phone,
        contactType = ContactType.WORK_PHONE
    ),

    /**
     * Мобильный телефон.
     */
    MOBILE_PHONE(
        titleRes = R.string.my_profile_contact_mobile_phone,
        icon = SbisMobileIcon.Icon.smi_PhoneCell1,
        contactType = ContactType.MOBILE_PHONE
    ),

    /**
     * Домашний телефон.
     */
    HOME_PHONE(
        titleRes = R.string.my_profile_contact_home_phone,
        icon = SbisMobileIcon.Icon.smi_HomeTelephone,
        contactType = ContactType.HOME_PHONE
    ),

    /**
     * Telegram.
     */
    TELEGRAM(
        titleRes = R.string.my_profile_contact_telegram,
        icon = SbisMobileIcon.Icon.smi_Telegram,
        contactType = ContactType.TELEGRAM
    ),

    /**
     * Instagram.
     */
    INSTAGRAM(
        titleRes = R.string.my_profile_contact_instagram,
        icon = SbisMobileIcon.Icon.smi_Instagram,
        contactType = ContactType.INSTAGRAM
    ),

    /**
     * Email.
     */
    EMAIL(
        titleRes = R.string.my_profile_contact_email,
        icon = SbisMobileIcon.Icon.smi_Email,
        contactType = ContactType.EMAIL
    ),

    /**
     * Skype.
     */
    SKYPE(
        titleRes = R.string.my_profile_contact_skype,
        icon = SbisMobileIcon.Icon.smi_skype,
        contactType = ContactType.SKYPE
    ),

    /**
     * Однокласники.
     */
    ODNOKLASSNIKI(
        titleRes = R.string.my_profile_contact_odnoklassniki,
        icon = SbisMobileIcon.Icon.smi_odnoklassniki,
        contactType = ContactType.ODNOKLASSNIKI
    ),

    /**
     * ВКонтакте.
     */
    VK(
        titleRes = R.string.my_profile_contact_vk,
        icon = SbisMobileIcon.Icon.smi_vkontakte,
        contactType = ContactType.VK
    ),

    /**
     * LinkedIn.
     */
    LINKEDIN(
        titleRes = R.string.my_profile_contact_linkedin,
        icon = SbisMobileIcon.Icon.smi_linkedin,
        contactType = ContactType.LINKEDIN
    ),

    /**
     * Facebook.
     */
    FACEBOOK(
        titleRes = R.string.my_profile_contact_facebook,
        icon = SbisMobileIcon.Icon.smi_facebook,
        contactType = ContactType.FACEBOOK
    ),

    /**
     * Twitter.
     */
    TWITTER(
        titleRes = R.string.my_profile_contact_twitter,
        icon = SbisMobileIcon.Icon.smi_twitter,
        contactType = ContactType.TWITTER
    );
}
