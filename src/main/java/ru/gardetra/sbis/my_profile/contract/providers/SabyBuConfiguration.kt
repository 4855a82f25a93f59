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
 * The SabyBu profile preset. It follows the communicator preset but hides fax and employee share,
 * while business card share stays on. Unlike CRM it shows the contacts title and sets business
 * card share explicitly instead of relying on the default. The remaining blocks keep the same
 * values as the other presets.
 */
val defaultSabyBuProfileConfiguration = ProfileConfiguration(
    CredentialsOptionsConfiguration(
        isVisibleHeader = true,
        passportIsVisible = true,
        isVisibleSnils = false,
        isVisibleInn = true,
        isVisibleInfoFromSocialNetworks = true,
        isVisibleInn12 = true,
        isVisibleSnils12 = true
    ),
    WorkInfoConfiguration(
        isAttachExperience = false
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        showTitle = true,
        isVisibleHeader = true,
        isVisiblePhones = true,
        isVisibleEmail = true,
        isVisibleFax = false,
        isVisibleWebSites = false,
        isVisibleWorkPhones = false,
        isVisibleFullSignature = true,
        isVisibleOfficeAddress = true
    ),
    AboutMeConfiguration(
        BirthdayConfiguration(true, true),
        GenderConfiguration(true),
        AboutDescriptionConfiguration(true)
    ),
    isVisibleEmployeeShare = false,
    isVisibleBusinessCardShare = true
)
