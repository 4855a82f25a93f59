@file:JvmName("AttachmentDetailsStoreKt")

package ru.gardetra.sbis.attachments.details.v2.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор для ведения экрана просмотра и управления вложения.
 */
internal typealias AttachmentDetailsStore = Store<AttachmentDetailsIntent, AttachmentDetailsState, AttachmentDetailsLabel>
