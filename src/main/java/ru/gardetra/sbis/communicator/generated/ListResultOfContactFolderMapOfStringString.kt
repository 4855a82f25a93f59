/*
 * Gives the name ListResultOfContactFolderMapOfStringString to ListResultOfContactFolder; both
 * mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfContactFolderMapOfStringString = ListResultOfContactFolder
