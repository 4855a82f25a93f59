/*
 * Gathers the optional block configurations of the my-profile screen into one Parcelable and turns
 * them into yes/no answers for the UI. Each flag reads one field of one block through a safe call
 * and compares it with == true, so a missing block or field reads as false. The photo checks also
 * need the caller's own edit right, and for a physical person they fall back to the
 * physic-specific permissions.
 */
package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * Конфигурация экрана моего профиля. Раздел без конфигурации (null) не показывается.
 */
@Parcelize
data class ProfileConfiguration(
    val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? = null,
    val workInfoConfiguration: WorkInfoConfiguration? = null,
    val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? = null,
    val socialNetworkConfiguration: SocialNetworksConfiguration? = null,
    val contactsConfiguration: ContactsConfiguration? = null,
    val aboutMeConfiguration: AboutMeConfiguration? = null,
    val isVisibleEmployeeShare: Boolean = false,
    val isVisibleBusinessCardShare: Boolean = false,
    val isPhoneVerifyByCallFromAppAvailable: Boolean = false
) : Parcelable {

    /** Конфигурация меню добавления контактов. */
    val popupMenuConfiguration: MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration?
        get() = fabButtonsConfiguration?.popupEtcMenuButtonConfiguration

    val isVisibilityStatusAvailable: Boolean
        get() = contactsConfiguration?.visibilityStatusIsAvailable == true

    val isVideoCallAvailable: Boolean
        get() = contactsConfiguration?.videoCallIsAvailable == true

    val isCityAndCountryAvailable: Boolean
        get() = contactsConfiguration?.cityAndCountryIsAvailable == true

    val isCanShowNotVerifiedContacts: Boolean
        get() = contactsConfiguration?.showNotVerifiedContacts == true

    /**
     * Link copying depends only on the credentials block, so no block means false.
     */
    val isCanCopyLink: Boolean
        get() = credentialsOptionsConfiguration?.canCopyLink == true

    /**
     * Depends only on whether birthdayCnf is present, so a BirthdayConfiguration with default
     * flags still makes this true.
     */
    val isBirthdayEditAvailable: Boolean
        get() = aboutMeConfiguration?.isBirthdayEditAvailable == true

    /** Переключатель полного формата даты рождения (с годом). */
    val isBirthdayTypeFormatSwitcherAvailable: Boolean
        get() = aboutMeConfiguration?.birthdayCnf?.isAgeVisible == true

    /**
     * Needs genderCnf to be present and visible; a null genderCnf gives false.
     */
    val isEditGenderAvailable: Boolean
        get() = aboutMeConfiguration?.isEditGenderAvailable == true

    /**
     * This and isEditAboutMeInfoAvailable both test only whether aboutDescCnf exists, so they
     * always have the same value.
     */
    val isAboutMeInfoAvailable: Boolean
        get() = aboutMeConfiguration?.aboutDescCnf != null

    val isEditAboutMeInfoAvailable: Boolean
        get() = aboutMeConfiguration?.aboutDescCnf != null

    /** Может ли пользователь сменить фото: физлицу нужно своё разрешение. */
    fun canUserChangePhoto(isPhysic: Boolean, canEditPhoto: Boolean): Boolean =
        canEditPhoto && credentialsOptionsConfiguration?.let {
            // Example: isPhysic true, canEditPhoto argument true, config canEditPhoto false and
            // canPhysicEditPhoto true gives true, but with isPhysic false it gives false. A false
            // canEditPhoto argument short-circuits before the config is read.
            it.canEditPhoto || (isPhysic && it.canPhysicEditPhoto)
        } == true

    /** Может ли пользователь удалить фото: физлицу нужно своё разрешение. */
    fun canUserDeletePhoto(isPhysic: Boolean, canEditPhoto: Boolean): Boolean =
        canEditPhoto && credentialsOptionsConfiguration?.let {
            // Works like the change check: the canEditPhoto argument also gates deletion, and a
            // null credentials block makes the let result null, which == true turns into false.
            it.canDeletePhoto || (isPhysic && it.canPhysicDeletePhoto)
        } == true

    /**
     * Запрещено ли добавлять контакты, когда подтверждены и мобильный телефон, и email.
     */
    fun restrictionOnAddingNewContactsIfHasVerifiedContacts(): Boolean =
        contactsConfiguration?.restrictionOnAddingNewContactsIfHasVerifiedContacts == true
}
