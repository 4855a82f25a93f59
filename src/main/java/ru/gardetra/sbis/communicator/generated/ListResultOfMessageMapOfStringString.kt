/*
 * Gives the name ListResultOfMessageMapOfStringString to ListResultOfMessage; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfMessageMapOfStringString = ListResultOfMessage
