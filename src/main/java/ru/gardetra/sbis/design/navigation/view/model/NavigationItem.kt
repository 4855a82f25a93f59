package ru.gardetra.sbis.design.navigation.view.model

/**
 * Элемент навигации: вкладка нижней панели или пункт навигационного меню.
 */
interface NavigationItem {

    /** Идентификатор элемента, постоянный между запусками; по нему же элементу приходят счётчики. */
    val persistentUniqueIdentifier: String
        get() = toString()

    /** Идентификатор пункта навигации сервиса навигации, если элемент с ним связан. */
    val navxId: String?
        get() = null
}
