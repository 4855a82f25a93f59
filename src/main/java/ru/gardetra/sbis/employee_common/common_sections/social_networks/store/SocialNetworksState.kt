/*
 * Turns profile social networks into UI items. Entries whose type is null are dropped first, so
 * the `!!` in the mapping cannot fail. Each remaining type is mapped to an icon string resource
 * from the design module, and the profile name and URL are copied unchanged.
 */
package ru.gardetra.sbis.employee_common.common_sections.social_networks.store

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworkItem
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Возвращает иконку, соответсвующую типу соц сети.
 */
private fun SocialNetworkType.getIcon() = when(this) {
    // The `when` is used as an expression with no `else`, so it must cover every type. A new
    // `SocialNetworkType` value will not compile until it is given an icon here.
    SocialNetworkType.VK -> R.string.design_mobile_icon_social_vk
    SocialNetworkType.FACEBOOK -> R.string.design_mobile_icon_social_facebook
    SocialNetworkType.GOOGLE -> R.string.design_mobile_icon_social_google_plus
    SocialNetworkType.YANDEX -> R.string.design_mobile_icon_social_yandex
    SocialNetworkType.ODNOKLASSNIKI -> R.string.design_mobile_icon_social_ok
    SocialNetworkType.MAILRU -> R.string.design_mobile_icon_mail_filled
    SocialNetworkType.GOSUSLUGI -> R.string.design_mobile_icon_social_gosuslugi
}

/**
 * Преобразует соц сети профиля в модели для отображения, пропуская соц сети без типа.
 */
fun List<ProfileSocialNetwork>.mapToUiModels(): List<SocialNetworkItem> =
    filter { it.type != null }
        .map { network ->
            SocialNetworkItem(network.type!!.getIcon(), network.profileName, network.url)
        }
