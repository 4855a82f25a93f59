/*
 * Holds creation parameters: an owner is required, and the type defaults to PHONE.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ContactDataCreateParams(
    var owner: OwnerKey,
    var type: ContactDataType = ContactDataType.PHONE
)
