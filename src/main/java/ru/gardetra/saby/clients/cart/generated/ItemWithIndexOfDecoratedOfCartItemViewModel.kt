/*
 * Declares a class with no members, so its instances hold no state and have no behavior.
 */
package ru.gardetra.saby.clients.cart.generated

class ItemWithIndexOfDecoratedOfCartItemViewModelKt
