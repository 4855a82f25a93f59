/*
 * Enumerates the owner kinds that OwnerKey can carry, including an UNKNOWN value.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
public enum class OwnerType
{
    ASSIGNEE,
    PRIVATE_PERSON,
    CONTRACTOR,
    FICTITIOUS_PERSON,
    UNKNOWN
    
}
