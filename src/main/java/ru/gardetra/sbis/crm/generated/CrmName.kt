/*
 * Three-part name whose parts default to empty strings, never null.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class CrmName (

    var last:String = "",
    var first:String = "",
    var patronymic:String = ""

)
