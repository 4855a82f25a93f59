/*
 * Identifies an owner by an optional numeric id or UUID, plus its OwnerType, which defaults to
 * ASSIGNEE.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class OwnerKey (
        
    public var id: Int? = null,

    public var uuid: UUID? = null,

    public var type: OwnerType = OwnerType.ASSIGNEE

)
