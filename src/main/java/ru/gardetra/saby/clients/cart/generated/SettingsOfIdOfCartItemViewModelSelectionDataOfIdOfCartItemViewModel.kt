/*
 * Declares a class with no members, so creating one needs no arguments.
 */
package ru.gardetra.saby.clients.cart.generated

class SettingsOfIdOfCartItemViewModelSelectionDataOfIdOfCartItemViewModelKt
