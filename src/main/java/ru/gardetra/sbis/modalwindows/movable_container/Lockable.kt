package ru.gardetra.sbis.modalwindows.movable_container

/**
 * Панель, перемещение которой можно запретить.
 */
interface Lockable {

    /** Запретить ([lock] = true) или разрешить перемещение панели. */
    fun lockPanel(lock: Boolean)
}
