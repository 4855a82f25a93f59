package ru.gardetra.sbis.common.util.finder

/**
 * Интерфейс, которые представляют собой реализацию поиска по различным типам(viewModel, fragment).
 */
@Suppress("DocumentationDeficiency")
interface HandlerFinderProvider {
    /**
     * Предоставляет обработчик поиска.
     *
     * @param factory Фабрика, с помощью которой формируется обработчик поиска.
     */
    fun <T> getFinder(factory: HandlerFinderFactory<T>): T
}
