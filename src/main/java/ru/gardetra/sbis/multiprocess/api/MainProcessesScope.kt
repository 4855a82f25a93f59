package ru.gardetra.sbis.multiprocess.api

import android.app.Application

/**
 * Scope для описания главного процесса и дочерних процессов (в зависимости от класса-наследника).
 */
interface MainProcessesScope<T : Application, R : SideProcessesScope<T, R>> : ProcessesScope {

    /**
     * Добавить процесс.
     * @param process экземпляр процесса.
     * @return Scope дочернего процесса (или дополненный Scope главного процесса).
     */
    fun add(process: AppProcess<T>): R
}
