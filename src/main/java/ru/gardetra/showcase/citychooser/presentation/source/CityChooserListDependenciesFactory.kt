/*
 * Supplies the city chooser's single-selection list with its filter, mapping, paging, selection
 * and data-service parts. Each filter is built from the search query plus the fixed
 * parentCompanyId, sppUuid and user coordinates given to the constructor. Repository results are
 * mapped to CityChooserModel. Neither anchor method ever returns a page anchor. Both the selection
 * loader and the service wrapper get the repository from CityChooserPlugin's cityCommandProvider,
 * cast to CityCommandProvider.
 */
package ru.gardetra.showcase.citychooser.presentation.source

import android.content.Context
import java.util.UUID
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CityFilter
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.models.model.CityChooserModel
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.map
import ru.obnera.models.model.mapToCityChooserModel
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.showcase.citychooser.CityChooserPlugin

class CityChooserListDependenciesFactory(
    private val preSelectedItem: CityChooserModel?,
    private val userCoordinates: Coordinates?,
    private val parentCompanyId: Int?,
    private val sppUuid: UUID?
) : SingleSelectionListDependenciesFactory<ListResult<City, HashMap<String, String>>, CityChooserModel, CityFilter, Int> {

    override fun getFilterFactory(appContext: Context): FilterFactory<CityChooserModel, CityFilter, Int> {
        return object : FilterFactory<CityChooserModel, CityFilter, Int> {
            /**
             * Only the query comes from the list's meta, and the other three fields are the same
             * on every request. Null coordinates give a null coordinates argument. Otherwise they
             * are copied into the generated Coordinates type, latitude first, then longitude.
             */
            override fun createFilter(meta: FilterMeta<CityChooserModel, Int>): CityFilter {
                return CityFilter(
                    meta.query,
                    parentCompanyId,
                    sppUuid,
                    userCoordinates?.let { ru.evlaria.clients.common.generated.Coordinates(it.latitude, it.longitude) }
                )
            }
        }
    }

    override fun getMapperFunction(appContext: Context): ListMapper<ListResult<City, HashMap<String, String>>, CityChooserModel> {
        return object : ListMapper<ListResult<City, HashMap<String, String>>, CityChooserModel> {
            /**
             * Each generated City is mapped to the domain model first and then to
             * CityChooserModel. The result's extra HashMap is not read.
             */
            override fun invoke(it: ListResult<City, HashMap<String, String>>): List<CityChooserModel> =
                it.result.map { city -> city.map().mapToCityChooserModel() }
        }
    }

    override fun getResultHelper(appContext: Context): ResultHelper<Int, ListResult<City, HashMap<String, String>>> {
        return object : ResultHelper<Int, ListResult<City, HashMap<String, String>>> {
            override fun isEmpty(result: ListResult<City, HashMap<String, String>>): Boolean =
                result.result.isEmpty()

            /**
             * Whether more data exists comes from the result's haveMore flag. Both anchor methods
             * return null, so the list is never given a key for a next or previous page.
             */
            override fun hasNext(result: ListResult<City, HashMap<String, String>>): Boolean =
                result.haveMore

            override fun getAnchorForNextPage(result: ListResult<City, HashMap<String, String>>): Int? =
                null

            override fun getAnchorForPreviousPage(result: ListResult<City, HashMap<String, String>>): Int? =
                null
        }
    }

    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<CityChooserModel> {
        return object : SingleSelectionLoader<CityChooserModel> {
            // Without a preselected item the repository's default city is used
            @Throws(SbisException::class)
            override fun loadSelectedItem(): CityChooserModel =
                preSelectedItem ?: (CityChooserPlugin
                    .cityCommandProvider
                    .get() as CityCommandProvider)
                    .repository
                    .getDefaultCity()!!
                    .map()
                    .mapToCityChooserModel()
        }
    }

    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ListResult<City, HashMap<String, String>>, CityFilter> {
        // The repository is looked up through the plugin on every call, so each new wrapper uses
        // whatever provider the plugin holds at that moment.
        return CityChooserServiceWrapper(
            (CityChooserPlugin
                .cityCommandProvider
                .get() as CityCommandProvider)
                .repository
        )
    }
}
