package ru.gardetra.sbis.multiprocess.api

import android.app.Application

/**
 * Scope для описания дочерних процессов (в зависимости от класса-наследника).
 */
interface SideProcessesScope<T : Application, R : SideProcessesScope<T, R>> : ProcessesScope {

    /**
     * Добавить процесс.
     * @param process экземпляр процесса.
     * @return Scope дочернего процесса (или ещё один).
     */
    fun add(process: AppProcess<T>): R
}
