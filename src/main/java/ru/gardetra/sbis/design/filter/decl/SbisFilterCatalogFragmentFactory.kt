package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel

/**
 * Фабрика для создания конкретных экземпляров фрагментов каталогов фильтров, используя данные и предоставляемые по
 * запросу конфигурационные данные.
 *
 * @see SbisFilterCatalogModel модель данных для запроса фрагмента из фабрики.
 */
interface SbisFilterCatalogFragmentFactory<F : Fragment, DATA : Serializable> {

    /**
     * Получить фрагмент каталога фильтров, используя данные, предоставленные моделью данных.
     *
     * @param catalogModel модель данных для запроса фрагмента из фабрики.
     * @return созданный фрагмент каталога фильтров.
     */
    fun getFragment(catalogModel: SbisFilterCatalogModel<F, DATA>): F
}
