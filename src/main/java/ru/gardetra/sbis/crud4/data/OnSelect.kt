/*
 * Event carrying the selection list together with its SelectionCounter, both from onSelect.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter

class OnSelect(
    val selected: ArrayList<Selection>,
    val counter: SelectionCounter
) : CollectionEvent<Nothing, Nothing, Nothing>
