package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ссылка компании на сайт или социальную сеть.
 *
 * @property icon код иконки, пустой - без иконки.
 */
@Parcelize
data class SocialNetworksLink(
    val url: String,
    val icon: String,
    val type: SocialNetworksLinkType
) : Parcelable

/**
 * Тип ссылки компании.
 */
enum class SocialNetworksLinkType {
    SITE,
    SOCIAL_NETWORK
}
