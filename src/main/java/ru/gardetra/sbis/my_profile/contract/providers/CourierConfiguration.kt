/*
 * Supplies the profile settings behind ProfileConfigurationType.Courier as one top-level
 * ProfileConfiguration, initialised once, so every read returns the same instance. Its nested
 * blocks set photo and credential actions, work info, FAB buttons, social networks, contacts and
 * the about-me fields.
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
 * Every argument here equals the Communicator default, yet this is a separate instance, so a
 * change meant only for this flavor belongs in this file. Compared with CRM, it turns on video
 * calls, editing verified contacts, the employee share and the business-card share. Contacts can
 * be deleted in both the normal and physic variants, and
 * restrictionOnAddingNewContactsIfHasVerifiedContacts is false.
 */
val defaultCourierConfiguration = ProfileConfiguration(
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
