/*
 * Gives the name ListResultOfDialogAttachmentMapOfStringString to ListResultOfDialogAttachment;
 * both mean one type.
 */
package ru.gardetra.sbis.communicator.generated

typealias ListResultOfDialogAttachmentMapOfStringString = ListResultOfDialogAttachment
