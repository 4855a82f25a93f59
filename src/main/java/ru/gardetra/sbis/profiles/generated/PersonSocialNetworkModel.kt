/*
 * Links a person, by UUID, to one social network profile; defaults are a zero UUID and OTHER.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PersonSocialNetworkModel(

    var personUuid: UUID = UUID(0,0),

    var providerName: SocnetProviderName = SocnetProviderName.OTHER,

    var profileName: String = "",

    var profileUrl: String = ""

)
