package ru.gardetra.sbis.mvi_extension.router

import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

/**
 * Роутер MVI-экрана: выполняет навигационные команды через присоединённый [Navigator].
 */
interface Router<T : Any> {

    /** Присоединить навигатор, через который выполняются команды. */
    fun attachNavigator(navigator: Navigator<T>)
}
