package ru.gardetra.sbis.webviewer_decl

/**
 * Интерфейс срабатывающий на загрузку страницы в веб-представлении
 */
fun interface TitleLoadedListener {
    /**
     * Обработчик загрузки заголовка.
     *
     * @param title текст заголовка.
     */
    fun onTitleLoaded(title: String?)
}
