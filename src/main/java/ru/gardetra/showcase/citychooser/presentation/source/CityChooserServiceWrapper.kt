/*
 * Adapts CityRepository to the list library's ServiceWrapper. list and refresh both query the
 * repository with the given filter. A data-refreshed subscription on the repository passes each
 * refresh event on to the list callback.
 */
package ru.gardetra.showcase.citychooser.presentation.source

import java.util.HashMap
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CityFilter
import ru.evlaria.clients.common.generated.DataRefreshedCityManagerCallback
import ru.obnera.domain.city.command.CityRepository
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.service.generated.ListResult

internal class CityChooserServiceWrapper(
    private val repository: CityRepository
): ServiceWrapper<ListResult<City, HashMap<String, String>>, CityFilter> {
    @Throws(SbisException::class)
    override fun list(filter: CityFilter): ListResult<City, HashMap<String, String>> {
        return repository.list(filter)
    }

    override fun refresh(
        filter: CityFilter,
        result: Map<String, String>
    ): ListResult<City, HashMap<String, String>> {
        // The previous result map is ignored, so a refresh depends only on the filter.
        return repository.refresh(filter)
    }

    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any {
        return repository.subscribeDataRefreshedEvent(object : DataRefreshedCityManagerCallback() {
            override fun onEvent() {
                // The repository event carries no data, so the callback always receives an empty
                // map. The subscription object from the repository is returned as Any for the
                // caller to keep.
                callback.invoke(emptyMap())
            }
        })
    }

}
