/*
 * Declares a class with no members, so toString gives the default class name and hash form.
 */
package ru.gardetra.saby.clients.cart.generated

class PathModelOfIdOfCartItemViewModelMapOfStringStringKt
