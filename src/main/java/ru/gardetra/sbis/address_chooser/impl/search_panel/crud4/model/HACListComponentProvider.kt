/*
 * Supplies the list component with the address search fragment, its starting query settings and
 * its storage provider, all built from the factory and input parameters held in the constructor.
 * Because the class is @Parcelize, both listFactory and params are written to the parcel, so a
 * restored provider can create the fragment again with the same parameters.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model

import android.os.Bundle
import android.os.Parcelable
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.generated.HAddressAnchor
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HierarhyAddressChooserCollectionStorageProvider
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilterMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.HACFragmentFactory
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.InputParams
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Класс для управления жизненным циклом фрагмента справочника адресов для связки с компонентом.
 * Дополнительно хранит параметры создания фрагмента справочника, используемые в методах [create] и [createInitialData]
 */
@Parcelize
internal class HACListComponentProvider(
    private val listFactory: HACFragmentFactory,
    private val params: InputParams,
) : ListComponentProvider<HAddressViewModel,
        ParcelableTuple2<String, Boolean>,
        HAddressFilter,
        PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>,
        HAddressAnchor>, Parcelable {

    /**
     * The saved-state bundle is ignored, and each call builds a new fragment from the stored
     * params through listFactory.
     */
    override fun create(
        bundle: Bundle?
    ): ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>> =
        listFactory.create(params)

    /**
     * The default filter from params is converted into the controller filter by the mapper's
     * toController extension, and the first load asks for 20 items going forward.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple2<String, Boolean>, HAddressAnchor, HAddressFilter> =
        InitialSettings(filter = with(AddressChooserSearchFilterMapper) { params.defaultFilter.toController() },
            pageSize = 20,
            direction = DirectionType.FORWARD)

    /**
     * Returns whatever instance() yields and takes no state from params.
     */
    override fun createStorageProvider(): HierarhyAddressChooserCollectionStorageProvider =
        HierarhyAddressChooserCollectionStorageProvider.instance()
}
