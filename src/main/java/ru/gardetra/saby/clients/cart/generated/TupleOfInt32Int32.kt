/*
 * Declares an empty final class with no fields, so no instance carries any state.
 */
package ru.gardetra.saby.clients.cart.generated

class TupleOfInt32Int32Kt
