/*
 * Describes one row of a menu composition list, with a nullable folder, element and
 * modifier-button list, plus byte counters for nesting depth and for parent images and folders. It
 * satisfies IdentifierProtocol by reporting its UUID wrapped in a one-element tuple.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class MenuCompositionListItem(
    var id: UUID = UUID(0, 0),
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var depth: Byte = 0,
    var parentsImagesDepth: Byte = 0,
    var parentFolders: Byte = 0,
    var parentElementsWithImage: Byte = 0,
    var parentElementsWithoutImage: Byte = 0,
    var folder: MenuCompositionListItemFolder? = null,
    var element: MenuCompositionListItemElement? = null,
    var buttons: ArrayList<MenuCompositionListModifierButton>? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Builds a new one-element tuple from the current id on each call, so reassigning the mutable
     * id changes the identifier this item reports.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
