/*
 * Defines the profile screen settings that ProfileConfigurationType.CRM returns, as one top-level
 * ProfileConfiguration built once. Its nested blocks cover credentials and photo, work info, FAB
 * buttons, social networks, contacts and the about-me section.
 */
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
 * Compared with the Communicator and Courier values, this one sets video calls, editing verified
 * contacts and the employee share to false. It passes no isVisibleBusinessCardShare, so that flag
 * keeps ProfileConfiguration's default. As in every other shown configuration,
 * canChangeCredentials is false while canPhysicChangeCredentials is true. The about-me block
 * enables birthday (both flags), gender and description.
 */
val defaultCrmConfiguration = ProfileConfiguration(
    CredentialsOptionsConfiguration(
        canEditPhoto = true,
        canPhysicEditPhoto = true,
        canChangeCredentials = false,
        canPhysicChangeCredentials = true,
        canDeletePhoto = true,
        canPhysicDeletePhoto = true,
        canCopyLink = true
    ),
    WorkInfoConfiguration(
        isExperienceVisible = false
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        videoCallIsAvailable = false,
        visibilityStatusIsAvailable = true,
        cityAndCountryIsAvailable = true,
        showNotVerifiedContacts = true,
        canEditVerifiedContacts = false,
        needVerifyAddedPersonalContacts = false,
        restrictionOnAddingNewContactsIfHasVerifiedContacts = false,
        canDeleteContacts = true,
        canPhysicDeleteContacts = true
    ),
    AboutMeConfiguration(
        BirthdayConfiguration(true, true),
        GenderConfiguration(true),
        AboutDescriptionConfiguration(true)
    ),
    isVisibleEmployeeShare = false
)
