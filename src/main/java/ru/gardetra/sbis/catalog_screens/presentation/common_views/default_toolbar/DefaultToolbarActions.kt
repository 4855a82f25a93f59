package ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
internal interface DefaultToolbarActions {

    /**
     * Передать поисковый запрос из поля поиска тулбара.
     *
     * @param searchText поисковый запрос, null если поле поиска пустое
     */
    fun setSearchText(searchText: String?) {}

    /**
     * Обработчик клика по кнопке назад или заголовку в тулбаре.
     */
    fun backButtonClicked() {}

    /**
     * Обработчик клика по кнопке подтверждения.
     */
    fun applyButtonClicked() {}
}
