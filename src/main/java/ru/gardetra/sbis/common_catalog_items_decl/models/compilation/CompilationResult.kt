package ru.gardetra.sbis.common_catalog_items_decl.models.compilation

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItem

/**
 * Результат подборки.
 *
 * @param heading   заголовок
 * @param result    элементы подборки
 * @param fromEvent пришёл ли результат из события
 */
data class CompilationResult(
    val heading: String,
    val result: List<MenuListItem>,
    val fromEvent: Boolean
)
