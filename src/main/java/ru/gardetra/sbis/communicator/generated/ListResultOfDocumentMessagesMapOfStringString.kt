/*
 * Gives the name ListResultOfDocumentMessagesMapOfStringString to ListResultOfDocumentMessages;
 * both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfDocumentMessagesMapOfStringString = ListResultOfDocumentMessages
