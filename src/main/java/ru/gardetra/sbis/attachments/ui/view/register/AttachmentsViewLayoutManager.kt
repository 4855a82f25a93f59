package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Горизонтальный менеджер раскладки списка вложений [attachmentsView].
 */
internal class AttachmentsViewLayoutManager(
    context: Context,
    @Suppress("unused") private val attachmentsView: AttachmentsView
) : LinearLayoutManager(context, HORIZONTAL, false)
