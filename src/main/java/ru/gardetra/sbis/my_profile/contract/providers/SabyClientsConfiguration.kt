package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutDescriptionConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * SabyClients configuration
 */
val defaultSabyClientsConfiguration = ProfileConfiguration(
        credentialsOptionsConfiguration =
        CredentialsOptionsConfiguration(
                canEditPhoto = true,
                canPhysicEditPhoto = true,
                canChangeCredentials = false,
                canPhysicChangeCredentials = true,
                canDeletePhoto = true,
                canPhysicDeletePhoto = true,
                canCopyLink = true
        ),
        workInfoConfiguration =
        WorkInfoConfiguration(
                isWorkPositionVisible = false
        ),
        fabButtonsConfiguration = MyProfileFabButtonsConfiguration(),
        socialNetworkConfiguration = SocialNetworksConfiguration,
        contactsConfiguration = ContactsConfiguration(
                false,
                visibilityStatusIsAvailable = true,
                cityAndCountryIsAvailable = true,
                showNotVerifiedContacts = true,
                canEditVerifiedContacts = true,
                needVerifyAddedPersonalContacts = false,
                restrictionOnAddingNewContactsIfHasVerifiedContacts = false,
                canDeleteContacts = true,
                canPhysicDeleteContacts = true,
        ),
        aboutMeConfiguration = AboutMeConfiguration(
                birthdayCnf = BirthdayConfiguration(
                        isGreetingVisible = true,
                        isAgeVisible = true
                ),
                genderCnf = GenderConfiguration(isVisible = true),
                aboutDescCnf = AboutDescriptionConfiguration(isExpanded = true)
        ),
        isPhoneVerifyByCallFromAppAvailable = false
)
