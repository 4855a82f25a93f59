package ru.obnera.design.view.catalog.folder

import ru.obnera.design.view.catalog.CatalogStyle

/**
 * Данные папки каталога для [FolderView].
 *
 * @param title заголовок.
 * @param description описание.
 * @param image ссылка на изображение.
 * @param content вложенные элементы папки.
 * @param style стиль отображения.
 */
internal data class FolderModel(
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val content: List<Any> = emptyList(),
    val style: CatalogStyle.Folder = CatalogStyle.Folder()
)
