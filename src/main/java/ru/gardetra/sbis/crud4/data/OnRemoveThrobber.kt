/*
 * Stateless event reporting throbber removal; each call creates a new instance.
 */
package ru.gardetra.sbis.crud4.data

class OnRemoveThrobber() : CollectionEvent<Nothing, Nothing, Nothing>
