package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.Flow

/**
 * Состояние выбора вложения — признак выбрано/не выбрано.
 * */
class BoolCheckState(
    initValue: Boolean,
    updater: Flow<Boolean>
) : UpdatableAttachmentCheckState<Boolean>(initValue, updater)
