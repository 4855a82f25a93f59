package ru.gardetra.sbis.catalog_screens.presentation.type.ui.crud

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Создать вью-модель компонента списка типов номенклатуры.
 */
internal fun ListComponentFragment<TypeViewModel, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>.createListComponentVM() =
    createListComponentViewViewModel<TypeFilter, TypeViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
        mapper = lazy { TypeListMapper() },
        stubFactory = lazy { TypeListStubFactory() },
        viewPostSize = 25
    )
