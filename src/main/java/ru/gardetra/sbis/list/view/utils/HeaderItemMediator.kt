package ru.gardetra.sbis.list.view.utils

/**
 * Посредник между списком и шапкой: список передаёт ему данные верхнего видимого элемента,
 * когда тот меняется при прокрутке или обновлении данных.
 */
abstract class HeaderItemMediator {

    /**
     * Обновить шапку по данным [dataProvider] верхнего видимого элемента.
     *
     * @param canScroll можно ли прокрутить список
     */
    abstract fun updateWithData(dataProvider: HeaderItemDataProvider, canScroll: Boolean)
}
