/*
 * Declares an empty class whose only constructor is the default one, which takes no arguments.
 */
package ru.gardetra.saby.clients.cart.generated

class ListResultOfCartItemMapOfStringStringKt
