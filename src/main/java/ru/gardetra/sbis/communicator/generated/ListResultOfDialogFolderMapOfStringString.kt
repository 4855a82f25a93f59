/*
 * Gives the name ListResultOfDialogFolderMapOfStringString to ListResultOfDialogFolder; both mean
 * one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfDialogFolderMapOfStringString = ListResultOfDialogFolder
