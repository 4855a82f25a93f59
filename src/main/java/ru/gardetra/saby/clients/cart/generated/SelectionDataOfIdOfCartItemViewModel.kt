/*
 * Declares an empty class that other code cannot subclass, because Kotlin classes are final by
 * default.
 */
package ru.gardetra.saby.clients.cart.generated

class SelectionDataOfIdOfCartItemViewModelKt
