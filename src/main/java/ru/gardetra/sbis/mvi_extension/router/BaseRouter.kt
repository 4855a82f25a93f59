package ru.gardetra.sbis.mvi_extension.router

import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

/**
 * Базовый роутер: отдаёт команды навигатору, присоединённому последним.
 */
abstract class BaseRouter<T : Any> : Router<T> {

    private var navigator: Navigator<T>? = null

    override fun attachNavigator(navigator: Navigator<T>) {
        this.navigator = navigator
    }

    /** Выполнить навигационную команду [action] над объектом навигатора. */
    fun execute(action: T.(T) -> Unit) {
        navigator?.execute(action)
    }
}
