package ru.gardetra.sbis.multiprocess.api

/**
 *
 * Базовый интерфейс-маркер для [MainProcessesScope] и [SideProcessesScope].
 *
 */
interface ProcessesScope {
}
