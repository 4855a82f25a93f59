package ru.gardetra.sbis.mvi_extension.router.navigator

/**
 * Исполнитель навигационных команд над объектом типа [T].
 */
interface Navigator<out T : Any> {

    /** Выполнить [action] над объектом навигатора. */
    fun execute(action: T.(T) -> Unit)
}
