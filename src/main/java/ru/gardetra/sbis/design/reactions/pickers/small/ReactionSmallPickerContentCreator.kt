/*
 * Parcelable content factory that holds only the object id and entity, and builds a new
 * SmallPickerViewContent from them whenever the container asks for its content.
 */
package ru.gardetra.sbis.design.reactions.pickers.small

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent

@Parcelize
internal class ReactionSmallPickerContentCreator(
    private val objectId: UUID,
    private val entityType: ReactionEntity,
) : ContentCreator<ViewContent>, Parcelable {

    override fun createContent() = SmallPickerViewContent(objectId, entityType)
}
