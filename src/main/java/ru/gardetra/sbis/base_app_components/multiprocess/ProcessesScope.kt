package ru.gardetra.sbis.base_app_components.multiprocess

import ru.gardetra.sbis.multiprocess.api.MainProcessesScope
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication

/**
 * Скоупы процессов приложения [MultiProcessApplication].
 */
interface ProcessesScope {

    /** Скоуп главного процесса. */
    interface Main : MainProcessesScope<MultiProcessApplication, Side>

    /** Скоуп дочерних процессов. */
    interface Side : SideProcessesScope<MultiProcessApplication, Side>
}
