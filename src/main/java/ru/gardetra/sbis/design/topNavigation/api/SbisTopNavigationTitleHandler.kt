package ru.gardetra.sbis.design.topNavigation.api

/**
 * Подбирает текст заголовка из списка лиц под доступное место.
 */
interface SbisTopNavigationTitleHandler {

    /**
     * Текст заголовка для [content] шириной не больше [availableWidth] в [maxLines] строк поля
     * [titleText] высотой [height]; null оставляет текст как есть.
     */
    fun format(
        availableWidth: Int,
        height: Int,
        titleText: SbisTopNavigationTitleText,
        content: SbisTopNavigationContent.SmallTitleListContent,
        maxLines: Int
    ): CharSequence?
}
