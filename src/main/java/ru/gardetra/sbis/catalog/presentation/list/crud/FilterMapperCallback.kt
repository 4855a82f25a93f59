package ru.gardetra.sbis.catalog.presentation.list.crud

import android.os.Parcelable
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel

/**
 * Обратный вызов для создания модели фильтра для списка номенклатуры [NomenclatureListFragment].
 */
interface FilterMapperCallback<FILTER : Any> : Parcelable {

    /**
     * Создать экземпляр для применения при обновлении списка по кнопке в экране списка.
     */
    fun onButtonClick(filter: CatalogFilterModel, search: String?, searchWithFolders: Boolean): FILTER

}
