/*
 * Wraps a profiles PersonName, defaulting to a new no-argument instance.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonName

@Keep
data class CrmPersonName (

    var name:PersonName = PersonName()

)
