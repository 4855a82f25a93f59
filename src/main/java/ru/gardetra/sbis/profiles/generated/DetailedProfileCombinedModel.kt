package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Объединённая модель данных профиля сотрудника.
 */
@Keep
data class DetailedProfileCombinedModel(
    var person: PersonModel = PersonModel(),
    var mainPosition: PersonMainPositionModel = PersonMainPositionModel(),
    var details: PersonDetailedModel = PersonDetailedModel(),
    var personContacts: ArrayList<PersonContactModel> = arrayListOf(),
    var personSocialNetworks: ArrayList<PersonSocialNetworkModel> = arrayListOf()
)
