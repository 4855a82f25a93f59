/*
 * Event carrying the Long position passed to onRestorePosition.
 */
package ru.gardetra.sbis.crud4.data

class OnRestorePosition(val pos: Long) : CollectionEvent<Nothing, Nothing, Nothing>
