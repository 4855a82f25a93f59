/*
 * Holds one person client's record as a plain mutable data class, with a default for every field
 * so it can be built empty and filled in. Fresh instances get a random id, no access (NONE), and
 * flag sets built from 0L.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Keep stops a code shrinker from removing or renaming the class. Because every property is a var,
 * equals and hashCode follow the current contents, so mutating an instance used as a map key or
 * set element breaks lookups.
 */
@Keep
data class PersonClientModel(
    var id: UUID = UUID.randomUUID(),
    var face: Long? = null,
    var entrepreneur: Long? = null,
    var profile: UUID? = null,
    var name: PersonName = PersonName(),
    var gender: GenderType? = null,
    var birthDate: Date? = null,
    var addresses: java.util.ArrayList<ClientAddressViewModel> = java.util.ArrayList<ClientAddressViewModel>(),
    var comment: String? = null,
    var image: ImageInfo = ImageInfo(),
    var personalData: PersonPersonalData? = null,
    var responsible: UUID? = null,
    var accessFlags: AccessMode = AccessMode.NONE,
    var personalDataAccess: AccessMode = AccessMode.NONE,
    var properties: EnumFlags<PersonFlagsFlags> = EnumFlags<PersonFlagsFlags>(0L),
    var fileCatalogSynced: Boolean? = null,
    var archived: Boolean = false,
    var link: String? = null,
    var additionalFieldsDescription: String? = null,
    var additionalFieldsValues: String? = null,
    var allowedActions: EnumFlags<ClientAllowedActionsFlags> = EnumFlags<ClientAllowedActionsFlags>(0L)
)
