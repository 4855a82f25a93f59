/*
 * Declares a feature that builds the Intent opening the attachment list screen from a context and
 * an AttachmentListViewerConfig.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента экрана списка вложений.
 */
interface AttachmentListViewerIntentFactory : Feature {

    fun newAttachmentListViewerIntent(context: Context, config: AttachmentListViewerConfig): Intent
}
