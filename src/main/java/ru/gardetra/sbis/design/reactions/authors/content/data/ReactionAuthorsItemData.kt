/*
 * Common type for both author list items, so the list can compare them and read an identifier that
 * carries either a UUID or a String.
 */
package ru.gardetra.sbis.design.reactions.authors.content.data

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.service.IdentifierProtocol

internal interface ReactionAuthorsItemData : ComparableItem<ReactionAuthorsItemData>,
    IdentifierProtocol<ParcelableTuple2<UUID?, String?>>
