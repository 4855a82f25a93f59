@file:JvmName("AttachmentListViewerFactoryKt")

package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Ключ, по которому создается базовый экземпляр [AttachmentListViewer].
 */
const val BASE_COMPONENT_KEY = "BaseAttachmentListViewerComponent"
