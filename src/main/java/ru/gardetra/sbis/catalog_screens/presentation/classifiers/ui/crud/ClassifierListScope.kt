package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Обеспечивает создание компонента списка классификаторов.
 */
internal fun ListComponentFragment<MuViewModel, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>.createListComponentVM() =
    createListComponentViewViewModel<MuFilter, MuViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(lazy { ClassifierListMapper() }, lazy { ClassifierListStubFactory() }, 25)
