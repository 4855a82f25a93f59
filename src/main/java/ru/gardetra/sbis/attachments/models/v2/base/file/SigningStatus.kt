/*
 * Parcelable signing state of a v2 attachment, held by AttachmentState.Default.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Статус подписания вложения.
 */
sealed class SigningStatus : Parcelable {

    /**
     * This is a plain class, not an object, so separate instances are never equal; test it with
     * is. SignedInvalid and SignedPreviousRedaction work the same way.
     */
    @Parcelize
    class NotSigned : SigningStatus()

    @Parcelize
    data class Signed(
        val isSignedByCurrentUser: Boolean,
        val otherSignersCount: Int
    ) : SigningStatus()

    @Parcelize
    class SignedInvalid : SigningStatus()

    @Parcelize
    class SignedPreviousRedaction : SigningStatus()
}
