/*
 * Declares three parameterless internal actions, each a singleton data object, for the attachment
 * details store.
 */
package ru.gardetra.sbis.attachments.details.v2.store

internal sealed interface AttachmentDetailsAction {

    data object SubscribeToUpdateModelEvent : AttachmentDetailsAction

    data object UpdateModel : AttachmentDetailsAction

    data object SubscribeToAttachmentEvents : AttachmentDetailsAction
}
