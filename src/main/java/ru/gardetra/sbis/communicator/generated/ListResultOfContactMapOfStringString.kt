/*
 * Gives the name ListResultOfContactMapOfStringString to ListResultOfContact; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfContactMapOfStringString = ListResultOfContact
