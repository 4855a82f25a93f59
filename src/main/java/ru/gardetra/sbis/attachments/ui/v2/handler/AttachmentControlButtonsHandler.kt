package ru.gardetra.sbis.attachments.ui.v2.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

/**
 * Кнопки управления под списком вложений.
 */
interface AttachmentControlButtonsHandler {

    val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>>

    val isControlButtonsVisible: StateFlow<Boolean>

    val controlButtonEnabledState: Flow<ControlButtonEnabledState>

    fun onControlButtonClick(id: Int)
}
