package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView

/** @SelfDocumented */
internal suspend fun Flow<AttachmentsView.Model>.collectAttachmentsView(view: AttachmentsView) =
        distinctUntilChanged().collect(AttachmentsViewCollector(view))
