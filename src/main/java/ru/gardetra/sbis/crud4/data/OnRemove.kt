/*
 * Event listing the Long indexes of removed items, as passed to onRemove.
 */
package ru.gardetra.sbis.crud4.data

class OnRemove(val indexes: List<Long>) : CollectionEvent<Nothing, Nothing, Nothing>
