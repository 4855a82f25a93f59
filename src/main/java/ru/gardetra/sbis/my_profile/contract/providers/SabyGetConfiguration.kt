package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * SabyGet configuration
 */
val defaultSabyGetConfiguration = ProfileConfiguration(
        credentialsOptionsConfiguration =
        CredentialsOptionsConfiguration(
                canEditPhoto = false,
                canPhysicEditPhoto = true,
                canChangeCredentials = false,
                canPhysicChangeCredentials = true,
                canDeletePhoto = false,
                canPhysicDeletePhoto = true,
                canCopyLink = false
        ),
        workInfoConfiguration =
        WorkInfoConfiguration(
                isWorkPositionVisible = false,
                isRecordBookScreenAvailable = false,
                isUnavailabilityStatusVisible = false,
                isDepartmentVisible = false,
                isExperienceVisible = false
        ),
        fabButtonsConfiguration = MyProfileFabButtonsConfiguration(
                popupEtcMenuButtonConfiguration = MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration(
                        possibilityToAddContacts = listOf(ContactType.MOBILE_PHONE, ContactType.EMAIL)
                )
        ),
        socialNetworkConfiguration = null,
        contactsConfiguration = ContactsConfiguration(
                false,
                visibilityStatusIsAvailable = false,
                cityAndCountryIsAvailable = false,
                showNotVerifiedContacts = false,
                canEditVerifiedContacts = false,
                needVerifyAddedPersonalContacts = true,
                restrictionOnAddingNewContactsIfHasVerifiedContacts = true,
                canDeleteContacts = false,
                canPhysicDeleteContacts = true,
        ),
        aboutMeConfiguration = AboutMeConfiguration(
                birthdayCnf = BirthdayConfiguration(
                        isGreetingVisible = true
                ),
                genderCnf = GenderConfiguration(isVisible = true),
                aboutDescCnf = null
        ),
        isPhoneVerifyByCallFromAppAvailable = false
)
