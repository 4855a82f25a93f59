package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Configuration of attributes for synchronizing contact data.
 */
@Keep
public data class ClientContactDataSyncConfig (
    var contactDataLimit: Int = 2,
    var contactDataTypes: ArrayList<ContactDataType> = arrayListOf()
)
