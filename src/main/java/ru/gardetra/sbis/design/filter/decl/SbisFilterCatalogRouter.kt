package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment

/**
 * Маршрутизация для компонента выбранного каталога по данным фильтра.
 * Используется для принятия решения о возврате назад.
 *
 * @see SbisFilterCatalogProvider
 */
interface SbisFilterCatalogRouter<F : Fragment> {

    /**
     * Фильтр-контрол выполняет попытку обработать нажатие кнопки назад.
     *
     * @param fragment экземпляр контрола для решения о возврате
     * @return true - когда событие обработано, иначе false.
     */
    fun goBack(fragment: F): Boolean
}
