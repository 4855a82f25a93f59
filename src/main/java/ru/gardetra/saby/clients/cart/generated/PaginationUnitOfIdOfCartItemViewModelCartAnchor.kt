/*
 * Declares an empty class that is not a data class, so two instances are equal only if they are
 * the same object.
 */
package ru.gardetra.saby.clients.cart.generated

class PaginationUnitOfIdOfCartItemViewModelCartAnchorKt
