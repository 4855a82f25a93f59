/*
 * Event holding the index pairs of moved items, as received from onMove.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.IndexPair

class OnMove(val moves: List<IndexPair>) : CollectionEvent<Nothing, Nothing, Nothing>
