package ru.gardetra.sbis.controller_utils.loading

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Открывает сообщения о ходе запуска приложения.
 */
object StartupExposer {

    internal val _msgFlow = MutableSharedFlow<String>()

    val msgFlow: SharedFlow<String> = _msgFlow
}
