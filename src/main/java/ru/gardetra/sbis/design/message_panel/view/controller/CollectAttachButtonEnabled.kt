package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/** @SelfDocumented */
internal suspend fun Flow<Boolean>.collectAttachButtonEnabled(view: SbisTextView) =
        distinctUntilChanged().collect(AttachButtonEnabledCollector(view))
