/*
 * Gives the name ListResultOfThemeParticipantListItemMapOfStringString to
 * ListResultOfThemeParticipantListItem; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfThemeParticipantListItemMapOfStringString = ListResultOfThemeParticipantListItem
