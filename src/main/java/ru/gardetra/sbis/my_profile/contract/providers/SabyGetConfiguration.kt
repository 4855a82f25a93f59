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
                isNativeHeaderVisible = false,
                isNativeFooterVisible = true,
                isHiddenCommentVisible = false,
                isShareVisible = true,
                isChatVisible = false,
                isAutoComment = true,
                isShowNonIdentifiedCompanyHint = false
        ),
        workInfoConfiguration =
        WorkInfoConfiguration(
                isPositionVisible = false,
                isNativePositionVisible = false,
                isCompanyNameVisible = false,
                isCompanyAddressVisible = false,
                isCompanyResponsibleVisible = false
        ),
        fabConfiguration = MyProfileFabButtonsConfiguration(
                etcMenuButtonConfiguration = MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration(
                        visibleContacts = listOf(ContactType.MOBILE_PHONE, ContactType.EMAIL)
                )
        ),
        socialNetworksConfiguration = null,
        contacts = ContactsConfiguration(
                false,
                isMyPhoneVisible = false,
                isMobilePhoneAvailable = false,
                isTablePhoneAvailable = false,
                isMyEmailAvailable = false,
                isWorkEmailAvailable = true,
                isSkypeVisible = true,
                isSocialNetworksVisible = false,
                isEditingContacts = true,
        ),
        aboutMe = AboutMeConfiguration(
                birthday = BirthdayConfiguration(
                        isGreetingVisible = true
                ),
                gender = GenderConfiguration(isVisible = true),
                aboutDescription = null
        ),
        isPhoneVerifyByCallFromAppAvailable = false
)
