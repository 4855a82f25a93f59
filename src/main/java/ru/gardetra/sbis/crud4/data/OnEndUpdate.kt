/*
 * Event that closes an update, carrying the DirectionStatus passed as haveMore.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.DirectionStatus

class OnEndUpdate(val haveMore: DirectionStatus) : CollectionEvent<Nothing, Nothing, Nothing>
