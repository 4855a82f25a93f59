package ru.gardetra.sbis.login.common.utils.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Диспетчеры корутин модулей авторизации.
 *
 * @property io диспетчер фоновой работы
 * @property appScope область корутин, живущая вместе с приложением
 */
class DispatcherProvider @Inject constructor() {

    val io: CoroutineDispatcher = Dispatchers.IO

    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
