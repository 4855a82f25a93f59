package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/** @SelfDocumented */
internal suspend fun Flow<Pair<String, Int>>.collectInputEditText(
        editText: MessagePanelEditText
) = distinctUntilChanged().collect(InputEditTextCollector(editText))
