/*
 * Declares a class with no properties or methods beyond those inherited from Any.
 */
package ru.gardetra.saby.clients.cart.generated

class PaginationOfCartAnchorKt
