/*
 * Builds the view model for the category list fragment by passing a category mapper and a stub
 * factory to createListComponentViewViewModel, with 25 as the view post size.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.ui.crud

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The mapper and the stub factory are built lazily, on first access, and isMultiSelect is captured
 * by the mapper's lazy initializer.
 */
fun ListComponentFragment<CategoryViewModel, CategoryFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>.createListComponentVM(
    isMultiSelect: Boolean
) =
    createListComponentViewViewModel<CategoryFilter, CategoryViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
        mapper = lazy { CategoryListMapper(isMultiSelect) },
        stubFactory = lazy { CategoryStubFactory() },
        viewPostSize = 25
    )
