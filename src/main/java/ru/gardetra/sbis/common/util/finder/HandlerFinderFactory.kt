package ru.gardetra.sbis.common.util.finder

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Factory для создания обработчика поиска.
 */
interface HandlerFinderFactory<out T> {

    /**
     * Обеспечение обработчиком поиска конкретной реализации [T].
     *
     * @param androidComponent представление которое расширяет один из компонентов Android.
     */
    fun provide(androidComponent: AndroidComponent): T
}
