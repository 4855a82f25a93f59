/*
 * Gives the name ListResultOfThemeAttachmentsFolderMapOfStringString to
 * ListResultOfThemeAttachmentsFolder; both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfThemeAttachmentsFolderMapOfStringString = ListResultOfThemeAttachmentsFolder
