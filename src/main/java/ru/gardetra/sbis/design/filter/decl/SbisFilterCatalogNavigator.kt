package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment

/**
 * Базовый интерфейс навигации по каталогам фильтров. Предоставляет доступ к методам навигации, с помощью предоставленных
 * интерфейсом [SbisFilterCatalogRouter].
 *
 * @see SbisFilterCatalogRouter для списка известных методов навигации.
 */
interface SbisFilterCatalogNavigator<F : Fragment> {

    /**
     * Выполнить навигацию по каталогам фильтров, используя текущий фрагмент, в котором компонент фильтра был установлен.
     *
     * @param fragment фрагмент, в котором компонент фильтра был установлен.
     * @param navigation callback для управления навигацией по каталогам фильтров.
     */
    fun navigateCatalog(fragment: F, navigation: (SbisFilterCatalogRouter<F>) -> Boolean)
}
