/*
 * Gives the name ListResultOfMessageReceiverReadStatusMapOfStringString to
 * ListResultOfMessageReceiverReadStatus; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfMessageReceiverReadStatusMapOfStringString = ListResultOfMessageReceiverReadStatus
