/*
 * Stateless event emitted by onBeginUpdate; every call creates a fresh instance.
 */
package ru.gardetra.sbis.crud4.data

class OnBeginUpdate : CollectionEvent<Nothing, Nothing, Nothing>
