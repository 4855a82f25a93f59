package ru.gardetra.sbis.attachments.details.v2.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Интерфейс фрагмента экрана вложения.
 */
interface AttachmentDetailsView : MviView<AttachmentDetailsViewModel, AttachmentDetailsViewEvent>
