package ru.gardetra.sbis.multiprocess.impl.api

import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope

/**
 * Спецификация для конфигурирования процессов Главного приложения.
 */
fun interface ProcessesSpec {
    /**
     * The returned side scope is ignored; only the processes that were added count.
     */
    fun ProcessesScope.Main.install(): ProcessesScope.Side
}
