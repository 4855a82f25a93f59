package ru.obnera.declaration.feature.chips_menu.ui

import io.reactivex.Observable

/**
 * Шапка открытой папки меню: заголовок и поиск.
 */
interface FolderHeader {

    /** Изменения текста поиска. */
    fun getChangeTextEvents(): Observable<String>

    /** Смены видимости строки поиска. */
    fun getSearchVisibilityChangeEvents(): Observable<Boolean>

    /** Задать текст поиска. */
    fun setSearchPanelText(text: String)

    /** Показать или скрыть панель поиска. */
    fun setSearchPanelVisible(isVisible: Boolean)

    /** Развернуть или свернуть строку поиска. */
    fun setSearchVisible(isVisible: Boolean)

    /** Задать заголовок папки. */
    fun setTitle(title: String)
}
