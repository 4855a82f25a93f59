/*
 * Opens the large emoji picker for reactions on one object. It builds the picker over a
 * ReactionDataSource for objectId and entity and shows it centered, with selection and search
 * listeners built from the same objectId and entity.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.content.Context

import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerFactory

internal class ReactionPicker {

    /**
     * context, fragmentManager and animated are only forwarded to the picker's show call.
     */
    fun show(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        fragmentManager: FragmentManager,
        animated: Boolean
    ) {
        SbisEmojiPickerFactory
            .createEmojiPicker(ReactionDataSource(objectId, entity))
            .show(
                context,
                fragmentManager,
                animated,
                HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER,
                null,
                ReactionPickerSelectionChangeListenerImpl(objectId, entity),
                ReactionPickerSearchRequestListenerImpl(objectId, entity)
            )
    }
}
