/*
 * Parcelable link with nullable url and icon strings; its type defaults to SITE, so a no-argument
 * instance is valid.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SocialNetworksLink(
        var url: String? = null,
        var icon: String? = null,
        var type: SocialNetworksLinkType = SocialNetworksLinkType.SITE
) : Parcelable
