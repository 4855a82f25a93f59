/*
 * Describes one person's card as a single mutable value: only personUuid must be given, and every
 * other property starts empty, null, false or at a default enum constant, so callers can fill in
 * fields in any order after construction.
 */
package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel

@Keep
data class PersonCard(
  var personUuid: UUID,
  var name: String = "",
  var photoUrl: String? = null,
  var gender: Gender = Gender.UNKNOWN,
  var privatePersonId: Long? = null,
  var birthday: String? = null,
  var age: String? = null,
  var country: String = "",
  var city: String? = null,
  var info: String? = null,
  var company: String? = null,
  var department: String? = null,
  var fullDepartment: String? = null,
  var workPosition: String? = null,
  var experiencePrefix: String? = null,
  var experience: String? = null,
  var experienceField: String? = null,
  var dismissalField: String? = null,
  var contacts: ArrayList<PersonContactModel> = arrayListOf(),
  var sortedContacts: ArrayList<ArrayList<PersonContactModel>> = arrayListOf(),
  var socialNetworks: ArrayList<PersonSocialNetworkModel> = arrayListOf(),
  var isStubPhoto: Boolean = false,
  var personUrl: String = "",
  var dominantColor: String = "",
  var isDarkTheme: Boolean = false,
  var isSubscribed: Boolean = false,
  var myProfileAdditionalInfo: PersonAdditionalInfo? = null,
  var hasPermission: Boolean? = null,
  var isGphContract: Boolean = false,
  var type: PersonCardType = PersonCardType.DEFAULT
)
