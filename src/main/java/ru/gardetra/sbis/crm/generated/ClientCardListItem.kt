/*
 * Card list item: an id, a model value and a visual style, defaulting to WITHOUT_STYLE.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClientCardListItem(
    var id: UUID,
    var value: ClientCardListModel = ClientCardListModel(),
    var style: VisualStyle = VisualStyle.WITHOUT_STYLE
)
