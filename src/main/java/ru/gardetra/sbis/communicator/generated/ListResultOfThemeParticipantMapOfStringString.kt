/*
 * Gives the name ListResultOfThemeParticipantMapOfStringString to ListResultOfThemeParticipant;
 * both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfThemeParticipantMapOfStringString = ListResultOfThemeParticipant
