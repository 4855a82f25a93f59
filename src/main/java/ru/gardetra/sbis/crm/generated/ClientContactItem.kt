package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Data class, for the one contact item in the list.
 */
@Keep
public data class ClientContactItem (
    var id: UUID,
    var value: ClientContactModel = ClientContactModel(),
    var style: VisualStyle = VisualStyle.WITHOUT_STYLE
)
