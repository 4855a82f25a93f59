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
 * SabyDocs configuration
 */
val defaultSabyDocsConfiguration = ProfileConfiguration(
        credentialsOptionsConfiguration =
        CredentialsOptionsConfiguration(
                isNativeHeaderVisible = true,
                isNativeFooterVisible = true,
                isHiddenCommentVisible = false,
                isShareVisible = true,
                isChatVisible = true,
                isAutoComment = true,
                isShowNonIdentifiedCompanyHint = true
        ),
        workInfoConfiguration =
        WorkInfoConfiguration(
                isPositionVisible = false
        ),
        fabConfiguration = MyProfileFabButtonsConfiguration(),
        socialNetworksConfiguration = SocialNetworksConfiguration,
        contacts = ContactsConfiguration(
                false,
                isMyPhoneVisible = true,
                isMobilePhoneAvailable = true,
                isTablePhoneAvailable = true,
                isMyEmailAvailable = false,
                isWorkEmailAvailable = false,
                isSkypeVisible = false,
                isSocialNetworksVisible = true,
                isEditingContacts = true,
        ),
        aboutMe = AboutMeConfiguration(
                birthday = BirthdayConfiguration(
                        isGreetingVisible = true,
                        isAgeVisible = true
                ),
                gender = GenderConfiguration(isVisible = true),
                aboutDescription = AboutDescriptionConfiguration(isExpanded = true)
        ),
        isPhoneVerifyByCallFromAppAvailable = false
)
