/*
 * Gives the name ListResultOfConversationViewDataMapOfStringString to
 * ListResultOfConversationViewData; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfConversationViewDataMapOfStringString = ListResultOfConversationViewData
