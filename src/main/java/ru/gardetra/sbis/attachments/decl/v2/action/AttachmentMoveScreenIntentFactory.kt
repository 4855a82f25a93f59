/*
 * Builds the Intent that opens the move screen for one attachment, given its local UUID. It is
 * Parcelable, so it can be carried inside the parcelable viewer arguments.
 */
package ru.gardetra.sbis.attachments.decl.v2.action

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import java.util.UUID

/**
 * Фабрика интента экрана перемещения вложения.
 */
interface AttachmentMoveScreenIntentFactory : Parcelable {

    fun createMoveScreenIntent(context: Context, attachmentLocalId: UUID): Intent
}
