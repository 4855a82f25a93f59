package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment

/**
 * Базовый интерфейс контроллера управления данными каталога фильтров.
 *
 * @see SbisFilterCatalogDataManager для интеграции работы с данными фильтра из компонентов.
 */
interface SbisFilterCatalogDataController<F : Fragment> {

    /**
     * Выполнить взаимодействие с контроллером данных текущего каталога, предоставив callback при создании фрагмента
     * контроллера каталога фильтров, используя текущий фрагмент, в котором компонент фильтра был установлен.
     *
     * @param fragment фрагмент, в котором компонент фильтра был установлен.
     * @param interaction callback для взаимодействия с контроллером данных указанного фрагмента.
     */
    fun interactCatalog(fragment: F, interaction: (SbisFilterCatalogDataManager) -> Unit)
}
