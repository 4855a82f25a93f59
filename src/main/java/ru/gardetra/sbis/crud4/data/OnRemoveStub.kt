/*
 * Stateless event reporting that the stub is removed; it carries no data.
 */
package ru.gardetra.sbis.crud4.data

class OnRemoveStub() : CollectionEvent<Nothing, Nothing, Nothing>
