package ru.gardetra.sbis.catalog.presentation.list.crud

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModel
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Получить [ListComponentViewViewModel] для списка номенклатур.
 */
fun <FILTER : Any> ViewModelStoreOwner.listComponentVMFrom(
    viewModel: NomenclatureListViewModel,
    isRetail: Boolean,
    sectionOptionsForList: Options,
): ListComponentViewViewModel<
    ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
    FILTER,
    NomenclatureViewModel,
    PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
    ParcelableTuple1<UUID>> =
    createListComponentViewViewModel(
        mapper = lazy { NomenclatureListMapper(viewModel, isRetail, sectionOptionsForList) },
        stubFactory = lazy { NomenclatureListStubFactory(viewModel::getEmptyStubCase) }
    )
