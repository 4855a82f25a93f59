package ru.gardetra.sbis.design.filter.decl

/**
 * Базовый интерфейс управления данными каталога фильтров, используемый в основном из фрагментов компонентов.
 */
interface SbisFilterCatalogDataManager {

    /**
     * Завершить процедуру выбора фильтров в каталоге.
     */
    fun finishSelection()

    /**
     * Сбросить значения фильтров каталога к значение по умолчанию.
     */
    fun resetSelection()
}
