package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.Flow

/**
 * Аналогично [BoolCheckState], только вместо строгого условия выбрано/нет
 * содержит счетчик
 * */
class CounterCheckState(
    initValue: Int,
    updater: Flow<Int>
) : UpdatableAttachmentCheckState<Int>(initValue, updater)
