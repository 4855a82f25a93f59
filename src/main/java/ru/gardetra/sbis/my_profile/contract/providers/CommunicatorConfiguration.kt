/*
 * Holds the profile screen settings that ProfileConfigurationType.Communicator returns, as a
 * single top-level ProfileConfiguration created once for the process. Each nested block configures
 * one area of the profile: credentials and photo, work info, FAB buttons, social networks,
 * contacts and the about-me section.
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
 * Of the shown defaults, this one enables the most, tied with Courier: video calls, editing
 * verified contacts, and both the employee and business-card shares are on. Experience stays
 * hidden, and needVerifyAddedPersonalContacts is false. Courier passes exactly the same arguments
 * but is a separate value, so changing one does not change the other.
 */
val defaultCommunicatorConfiguration = ProfileConfiguration(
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
        videoCallIsAvailable = true,
        visibilityStatusIsAvailable = true,
        cityAndCountryIsAvailable = true,
        showNotVerifiedContacts = true,
        canEditVerifiedContacts = true,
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
    isVisibleEmployeeShare = true,
    isVisibleBusinessCardShare = true
)
