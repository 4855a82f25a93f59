package ru.gardetra.sbis.design.profile_decl.titleview

/**
 * Содержимое заголовка из списка лиц.
 *
 * @property list лица заголовка; их фото образуют коллаж.
 * @property title текст заголовка, когда [list] пуст.
 * @property subtitle подзаголовок.
 * @property additionalTitleCounter сколько ещё лиц не показано в заголовке.
 */
data class ListContent(
    val list: List<TitleViewItem> = emptyList(),
    val title: String = "",
    val subtitle: String = "",
    val additionalTitleCounter: Int = 0
)
