package ru.gardetra.sbis.profile_service.models.person_card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Социальная сеть профиля.
 *
 * @property type тип соц сети, null если не известен
 * @property profileName имя профиля в соц сети
 * @property url ссылка на профиль
 */
@Parcelize
data class ProfileSocialNetwork(
    val type: SocialNetworkType?,
    val profileName: String,
    val url: String
) : Parcelable
