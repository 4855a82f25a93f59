package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Структура для хранения результата загрузки данных для отображения переписки.
 */
@Keep
data class ConversationViewDataResult (
    var data: ConversationViewData? = null,
    var status: ru.gardetra.sbis.common.generated.CommandStatus = ru.gardetra.sbis.common.generated.CommandStatus()
)
