package ru.gardetra.sbis.employee_common.common_sections.social_networks.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworkItem
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Состояние блока соц сетей.
 *
 * @property socialNetworks соц сети профиля
 */
@Parcelize
data class SocialNetworksState(
    val socialNetworks: List<ProfileSocialNetwork> = emptyList()
) : Parcelable {

    /** Смапить состояние на модель вью: соц сети без типа не показываются. */
    fun mapToModel(): List<SocialNetworkItem> = socialNetworks.mapToUiModels()
}
