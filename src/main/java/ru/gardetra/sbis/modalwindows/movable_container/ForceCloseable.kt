package ru.gardetra.sbis.modalwindows.movable_container

/**
 * Контейнер, который можно закрыть сразу, без анимации и проверок содержимого.
 */
interface ForceCloseable {

    /** Закрыть контейнер. */
    fun forceClose()
}
