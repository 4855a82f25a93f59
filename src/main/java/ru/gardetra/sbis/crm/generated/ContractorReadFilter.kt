/*
 * Options for reading contractors: every field is mutable and defaulted, so callers can build it
 * empty and change only what they need.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ContractorReadFilter (

    var search:String? = null,
    var contactDataLimit:Int = 2,
    var contactDataTypes:ArrayList<ContactDataType> = arrayListOf(),
    var trySync:Boolean = true,
    var silenceSyncErrors:Boolean = true,
    var syncParams:ClientSyncParams = ClientSyncParams(false, 7200, null)

)
