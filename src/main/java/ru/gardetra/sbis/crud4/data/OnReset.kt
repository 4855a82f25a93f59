/*
 * Event with the whole new item list; ITEM is bounded to Decorated identifiers sharing ID.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

class OnReset<ITEM : Decorated<out IdentifierProtocol<ID>, ID>, ID>(
    val items: List<ITEM>
) : CollectionEvent<ITEM, ID, Nothing>
